package oracle.jbo;

/** Stand-in for ADF's Row: one row's values by attribute name. */
public interface Row {
    Object getAttribute(String name);
}
