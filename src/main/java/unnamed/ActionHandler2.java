/*
 * Callback type, extending ActionBase, that receives one InputEvent per handle call.
 */
package unnamed;

public interface ActionHandler2 extends ActionBase {

    void handle(InputEvent event);

}
