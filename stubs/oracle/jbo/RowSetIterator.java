package oracle.jbo;

/** Stand-in for ADF's RowSetIterator: walks the rows of a view object. */
public interface RowSetIterator {
    boolean hasNext();

    Row next();
}
