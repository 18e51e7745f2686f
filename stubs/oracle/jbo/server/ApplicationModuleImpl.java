package oracle.jbo.server;

import java.sql.Connection;

import oracle.jbo.ViewObject;

/** Stand-in for ADF's ApplicationModuleImpl: makes its view objects on its connection. */
public class ApplicationModuleImpl {
    public Connection connection;

    public ViewObject findViewObject(String name) {
        try {
            ViewObject vo =
                (ViewObject) getClass().getMethod("get" + name).getReturnType().getConstructor().newInstance();
            vo.connection = connection;
            // Ignores ADF's defined query; selects from the name, digits trimmed.
            vo.query = "SELECT * FROM " + name.replaceAll("\\d+$", "");
            return vo;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
