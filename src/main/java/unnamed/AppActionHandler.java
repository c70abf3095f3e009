/*
 * Routes one callback value into the app, choosing the action by the kind byte fixed at
 * construction. Kinds 0, 1, 4 and the default case turn a Boolean into a ConfigAction for the
 * config repository. Kinds 5 and 6 turn a Float into a ValueAction. Kinds 2 and 3 instead answer
 * whether the connection manager holds the key built from an entity.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

public final class AppActionHandler implements Invokable {
    public final byte kind;
    public final Z2mDashApplication app;

    public AppActionHandler(Z2mDashApplication z2mDashApplication, byte kind) {
        this.kind = kind;
        this.app = z2mDashApplication;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object obj) {
        boolean checked;
        Z2mDashApplication z2mDashApplication = this.app;
        byte kind = this.kind;
        boolean enabled = true;
        Unit unit = Unit.INSTANCE;
        // Only kinds 2 and 3 return a Boolean; every other kind returns Unit after its update. An
        // argument of the wrong boxed type for its kind throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                z2mDashApplication.getConfigRepository().updateConfig(new ConfigAction((byte) 0, ((Boolean) obj).booleanValue()));
                break;
            case 1:
                z2mDashApplication.getConfigRepository().updateConfig(new ConfigAction((byte) 4, ((Boolean) obj).booleanValue()));
                break;
            case 2:
                EntityConfig entityId = (EntityConfig) obj;
                // A null entity fails here with NullPointerException, before the connection
                // manager is fetched.
                entityId.getClass();
                ConnectionManager connectionManager = z2mDashApplication.getConnectionManager();
                StringBuilder sb = new StringBuilder();
                // The key is brokerId and appConfigTopic joined by '|'. Broker "a" and app-config
                // topic "b" give "a|b".
                sb.append(entityId.brokerId).append('|').append(entityId.appConfigTopic);
                return Boolean.valueOf(connectionManager.contains(sb.toString()));
            case 3:
                EntityConfig otherEntityId = (EntityConfig) obj;
                otherEntityId.getClass();
                ConnectionManager otherConnectionManager = z2mDashApplication.getConnectionManager();
                StringBuilder otherSb = new StringBuilder();
                // This builds the same brokerId|appConfigTopic key as kind 2, so both kinds give
                // the same answer for the same entity.
                otherSb.append(otherEntityId.brokerId).append('|').append(otherEntityId.appConfigTopic);
                return Boolean.valueOf(otherConnectionManager.contains(otherSb.toString()));
            case 4:
                z2mDashApplication.getConfigRepository().updateConfig(new ConfigAction((byte) 8, ((Boolean) obj).booleanValue()));
                break;
            case 5:
                float firstValue = ((Float) obj).floatValue();
                z2mDashApplication.getConfigRepository().updateConfig(new ValueAction(firstValue, (byte) 0));
                break;
            case 6:
                float secondValue = ((Float) obj).floatValue();
                z2mDashApplication.getConfigRepository().updateConfig(new ValueAction(secondValue, (byte) 1));
                break;
            // Every kind outside 0 to 6, negative bytes included, lands here. The flag is passed
            // through unchanged as the enabled value of ConfigAction tag 7.
            default:
                if (((Boolean) obj).booleanValue()) {
                    checked = true;
                } else {
                    checked = false;
                }
                if (!checked) {
                    enabled = false;
                }
                z2mDashApplication.getConfigRepository().updateConfig(new ConfigAction((byte) 7, enabled));
                break;
        }
        return unit;
    }
}
