package unnamed;

import android.content.Context;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.LinkedHashMap;

/**
 * The root content MainActivity sets: the app's theme around its navigation graph. The back stack
 * starts at "home"; while no broker is configured the welcome screen goes on top of it, and saving
 * the first broker pops "welcome" inclusive (NavigationAction), so home shows.
 */
public final class ContentFunctions {
    public static final ComposeContent mainContent = (c, changed) -> {
        MaterialThemes.theme((inner, innerChanged) -> {
            app((UiComposer) inner);
            return Unit.INSTANCE;
        }, (UiComposer) c);
        return Unit.INSTANCE;
    };

    private ContentFunctions() {
    }

    static void app(UiComposer composer) {
        Z2mDashApplication application = (Z2mDashApplication) ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getApplicationContext();
        NavController navController = NavHosts.rememberController(composer);
        LinkedHashMap destinations = new LinkedHashMap();
        // Destinations whose screens come in with the screens layer (their files do not compile yet),
        // registered now so navigation reaches them; their content is set with those files: home =
        // PermitJoinScreen's scaffold with DashboardScreen; the broker list and form, the panel
        // editor, alerts, backup, discover and the message log.
        destinations.put("welcome", (ConfirmDialogHost) (entry, c, changed) -> {
            welcome((UiComposer) c, navController, application);
            return Unit.INSTANCE;
        });
        destinations.put("home", null);
        destinations.put("brokers", null);
        destinations.put("broker", null);
        destinations.put("broker/{id}", null);
        destinations.put("group/{id}/panel/new", null);
        destinations.put("alerts", null);
        destinations.put("backup", null);
        destinations.put("discover", null);
        destinations.put("log", null);
        // Nothing shows until the repository has loaded config.json (its loaded flag, baseOffset):
        // only then does the broker list tell which screen comes first.
        boolean loaded = (Boolean) FlowStates.collectAsState((StateRefHolder) application.getConfigRepository().baseOffset, composer).getValue();
        composer.startReplaceGroup(-1865317186);
        if (loaded) {
            Object graphSet = composer.rememberedValue();
            if (graphSet == ComposerDefaults.EMPTY) {
                NavHosts.setGraph(navController, "home", destinations);
                GroupsState state = (GroupsState) ((StateRefHolder) application.getConfigRepository().configState).getValue();
                if (state.brokers.isEmpty()) {
                    navController.navigate("welcome");
                }
                composer.updateRememberedValue(Boolean.TRUE);
            }
            NavHosts.navHost(navController, destinations, composer);
        }
        composer.endGroup(false);
    }

    /**
     * The welcome screen: a Scaffold of ScreenLambda case 5 with the nav controller, the message state
     * (a failed import's message), the document picker whose picked backup file DispatchLambda's
     * default case imports (then pops "welcome"), and the application.
     */
    static void welcome(UiComposer composer, NavController navController, Z2mDashApplication application) {
        composer.startReplaceGroup(-1013417452);
        Object message = composer.rememberedValue();
        if (message == ComposerDefaults.EMPTY) {
            message = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(message);
        }
        MutableStateRef messageState = (MutableStateRef) message;
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        ActionLauncher launcher = ActionLauncher.remember(new OpenDocumentContract(),
                new DispatchLambda(context, application, navController, messageState), composer);
        Object content = composer.rememberedValue();
        if (content == ComposerDefaults.EMPTY) {
            content = new ScreenLambda(navController, launcher, application, messageState, (byte) 5);
            composer.updateRememberedValue(content);
        }
        Scaffolds.scaffold(ModifierBase.INSTANCE, (ConfirmDialogHost) content, composer);
        composer.endGroup(false);
    }
}
