/*
 * Callback with two separate hooks: one for the services JSON root, one for the filters JSON root.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface ServiciosListener {
    void onServicesLoaded(JSONObject jsonRootServices);
    void onFiltrosLoaded(JSONObject jsonRootFiltros);

}
