package oracle.jbo;

/** Stand-in for ADF's RowSetIterator: walks a view object's rows. */
public interface RowSetIterator {
    boolean hasNext();

    Row next();
}
