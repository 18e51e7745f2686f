package oracle.jbo;

/** Stand-in for ADF's ViewObject: a query whose rows it walks from its default position. */
public interface ViewObject extends RowSetIterator {
    void setWhereClause(String whereClause);

    void defineNamedWhereClauseParam(String name, Object defaultValue, int[] indexes);

    void setNamedWhereClauseParam(String name, Object value);

    void executeQuery();

    String getQuery();

    RowSetIterator createRowSetIterator(String name);
}
