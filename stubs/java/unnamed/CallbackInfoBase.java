// Stand-in for androidx.navigationevent: NavigationEventInfo, what a back callback tells about itself (base of BackCallbackInfo).
package unnamed;

public abstract class CallbackInfoBase {
}
