/*
 * Builds the application's shared services when the process starts and launches their long-running
 * coroutines. The config repository and connection manager are created first, and each alert or
 * config manager takes both. Because the getters throw while a field is still null, the
 * assignments must come before those getters are used. After wiring, the current groups state is
 * passed to the connection manager. Then its connection loop starts in the manager's scope, one
 * loop starts for each manager in the application scope, a further task starts for the application
 * itself, and a theme listener is registered. Other components, such as the foreground service,
 * reach these objects through the getters.
 */
package com.welberel.z2mdash;

import android.app.Application;

import unnamed.AppController;
import unnamed.Checks;
import unnamed.ConnectionCallbacks;
import unnamed.ConnectionLoop;
import unnamed.ConnectionManager;
import unnamed.CoroutineDispatcher;
import unnamed.Coroutines;
import unnamed.DispatcherHolder;
import unnamed.GroupsState;
import unnamed.Hooks;
import unnamed.JobFactory;
import unnamed.LowBatteryAlertManager;
import unnamed.ManagerLoop;
import unnamed.PanelNotifier;
import unnamed.ScopeFactory;
import unnamed.StateRefHolder;
import unnamed.TaskScope;
import unnamed.ThemeListener;
import unnamed.WateringAlertManager;

public final class Z2mDashApplication extends Application {

    /** Compose's stability marker of this class ($stable): 8, unstable (it has var fields). */
    public static final int NO_FLAGS = 8;

    /**
     * Null until onCreate assigns it. Read it through getConfigRepository, which refuses to return
     * null.
     */
    public AppController configRepository;
    public ConnectionManager connectionManager;

    public PanelNotifier deviceAutoConfigManager;
    public PanelNotifier smokeAlertManager;

    public WateringAlertManager wateringAlertManager;
    public LowBatteryAlertManager lowBatteryAlertManager;

    /**
     * Created when the instance is constructed, so it already exists when onCreate passes it on.
     * Every launch below except the connection loop uses it.
     */
    public final TaskScope scope = ScopeFactory.createScope(new JobFactory(null));

    /**
     * Either returns a non-null repository or throws an uninitialized-property exception, for
     * example when it is called before onCreate has assigned the field.
     */
    public final AppController getConfigRepository() {
        AppController configRepository = this.configRepository;
        if (configRepository == null) {
            Checks.throwUninitializedPropertyAccessException("configRepository");
            throw null;
        }
        return configRepository;
    }

    public final ConnectionManager getConnectionManager() {
        ConnectionManager connectionManager = this.connectionManager;
        if (connectionManager == null) {
            Checks.throwUninitializedPropertyAccessException("connectionManager");
            throw null;
        }
        return connectionManager;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TaskScope scope = this.scope;
        // This must stay ahead of every getConfigRepository call below, or those calls throw.
        this.configRepository = new AppController(this, scope);

        ConnectionCallbacks callbacks = new ConnectionCallbacks(this);
        this.connectionManager = new ConnectionManager(
            scope,
            callbacks,
            getString(R.string.terminal_connection_error)
        );

        // The same class serves two managers, which differ only by the trailing byte argument.
        this.deviceAutoConfigManager = new PanelNotifier(this,
            this.getConfigRepository(),
            this.getConnectionManager(),
            (byte) 1);

        this.smokeAlertManager = new PanelNotifier(this,
            this.getConfigRepository(),
            this.getConnectionManager(),
            (byte) 5);

        this.wateringAlertManager = new WateringAlertManager(this,
            this.getConfigRepository(),
            this.getConnectionManager());

        this.lowBatteryAlertManager = new LowBatteryAlertManager(this,
            this.getConfigRepository(),
            this.getConnectionManager());

        // Reads the value the config state holder has at this moment and hands that snapshot to
        // the connection manager before its loop is launched.
        GroupsState groupsState = (GroupsState)
            ((StateRefHolder) this.getConfigRepository().configState).getValue();

        this.getConnectionManager().setGroupsState(groupsState);

        ConnectionManager connMgr = this.getConnectionManager();
        TaskScope connScope = connMgr.scope;
        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
        // The connection loop runs in the scope that the connection manager holds, not directly in
        // this class's scope, on the default dispatcher.
        Coroutines.launch(
            connScope,
            dispatcher,
            new ConnectionLoop(connMgr, null, (byte) 1),
            2
        );

        // Each manager is read into a local and null-checked before its loop launches, which
        // throws the same exception the getters use.
        PanelNotifier deviceAutoConfigManager = this.deviceAutoConfigManager;
        if (deviceAutoConfigManager == null) {
            Checks.throwUninitializedPropertyAccessException("deviceAutoConfigManager");
            throw null;
        }
        Coroutines.launch(
            scope,
            dispatcher,
            new ManagerLoop(deviceAutoConfigManager, null, (byte) 2),
            2
        );

        PanelNotifier smokeAlertManager = this.smokeAlertManager;
        if (smokeAlertManager == null) {
            Checks.throwUninitializedPropertyAccessException("smokeAlertManager");
            throw null;
        }
        Coroutines.launch(
            scope,
            dispatcher,
            new ManagerLoop(smokeAlertManager, null, (byte) 10),
            2
        );

        WateringAlertManager wateringAlertManager = this.wateringAlertManager;
        if (wateringAlertManager == null) {
            Checks.throwUninitializedPropertyAccessException("wateringAlertManager");
            throw null;
        }
        Coroutines.launch(
            scope,
            dispatcher,
            new ManagerLoop(wateringAlertManager, null, (byte) 15),
            2
        );

        LowBatteryAlertManager lowBatteryAlertManager = this.lowBatteryAlertManager;
        if (lowBatteryAlertManager == null) {
            Checks.throwUninitializedPropertyAccessException("lowBatteryAlertManager");
            throw null;
        }
        Coroutines.launch(
            scope,
            dispatcher,
            new ManagerLoop(lowBatteryAlertManager, null, (byte) 6),
            2
        );

        // Unlike the manager loops, this launch passes no dispatcher and gives the application
        // itself to the task.
        Coroutines.launch(
            scope,
            null,
            new ManagerLoop(this, null, (byte) 16),
            3
        );
        // The listener keeps a reference to this application inside a registry reached through a
        // static instance.
        Hooks.instance.registry.addObserver(
            new ThemeListener(this)
        );
    }
}
