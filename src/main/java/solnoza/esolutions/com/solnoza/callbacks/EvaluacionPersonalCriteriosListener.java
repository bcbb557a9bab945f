/*
 * Callback receiving a criterion, its value and a comment in one call.
 */
package solnoza.esolutions.com.solnoza.callbacks;

public interface EvaluacionPersonalCriteriosListener {

    void onEvaluacionPersonalCriteriosClicked(String criterio, String valor, String comentario);
}
