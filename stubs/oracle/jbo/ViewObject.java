package oracle.jbo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for ADF's ViewObject: runs its query over JDBC and walks its rows. */
public class ViewObject implements RowSetIterator {
    public Connection connection;
    public String query;
    private String whereClause;
    private final Map<String, Object> params = new HashMap<>();
    private final List<Row> rows = new ArrayList<>();
    private int position;

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    /**
     * Empty in this stub, so defaults are ignored and an unset name gets null; ADF defines the
     * bind variable with its default.
     */
    public void defineNamedWhereClauseParam(String name, Object defaultValue, int[] indexes) {
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        params.put(name, value);
    }

    public String getQuery() {
        return query + " WHERE " + whereClause;
    }

    /**
     * Appends rows here, unlike ADF, where re-executing replaces the row set.
     */
    public void executeQuery() {
        try (PreparedStatement statement = connection.prepareStatement(getQuery().replaceAll(":\\w+", "?"))) {
            Matcher names = Pattern.compile(":(\\w+)").matcher(getQuery());
            for (int i = 1; names.find(); i++) {
                statement.setObject(i, params.get(names.group(1)));
            }
            ResultSet result = statement.executeQuery();
            while (result.next()) {
                Map<String, Object> row = new HashMap<>();
                for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
                    row.put(result.getMetaData().getColumnLabel(i), result.getObject(i));
                }
                rows.add(row::get);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean hasNext() {
        return position < rows.size();
    }

    public Row next() {
        return rows.get(position++);
    }

    public RowSetIterator createRowSetIterator(String name) {
        ViewObject iterator = new ViewObject();
        iterator.rows.addAll(rows);
        return iterator;
    }
}
