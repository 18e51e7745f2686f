package oracle.jbo.client;

import java.sql.DriverManager;
import java.util.ResourceBundle;

import oracle.jbo.server.ApplicationModuleImpl;

/** Stand-in for ADF's Configuration: connects a new root module to its configuration's JDBC URL. */
public class Configuration {
    public static ApplicationModuleImpl createRootApplicationModule(String amDef, String config) {
        try {
            ApplicationModuleImpl am =
                (ApplicationModuleImpl) Class.forName(amDef + "Impl").getConstructor().newInstance();
            am.connection = DriverManager.getConnection(ResourceBundle.getBundle("configurations").getString(config));
            return am;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores remove here; in ADF it decides whether the module is destroyed or kept pooled.
     */
    public static void releaseRootApplicationModule(ApplicationModuleImpl am, boolean remove) {
        try {
            am.connection.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
