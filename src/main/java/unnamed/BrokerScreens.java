package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import android.net.Uri;
import android.util.Base64;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The broker screens of the nav graph: "brokers", the list of brokers with their connection status
 * (ScreenLambda case 2, rows of DeviceListContent2 kind 0) under a header with back and add; "broker"
 * and "broker/{id}", the form that adds or edits one broker (ClientOptions): name, host, base topic,
 * protocol (DispatchTask kind 0 sets its default port), port, WebSocket path, username, password,
 * client id, keep-alive and timeout. Save stores it (NavigationAction mode 0, which also leaves the
 * welcome screen after the first broker); Delete, after a confirmation, removes it and its panels.
 */
public final class BrokerScreens {
    private static final String[] PROTOCOL_NAMES = {"MQTT", "MQTTS", "WS", "WSS"};

    private BrokerScreens() {
    }

    /** The "brokers" destination. */
    static void list(UiComposer composer, NavController navController, Z2mDashApplication app) {
        composer.startReplaceGroup(-417530211);
        MutableStateRef groups = FlowStates.collectAsState((StateRefHolder) app.getConfigRepository().configState, composer);
        MutableStateRef statuses = FlowStates.collectAsState(app.getConnectionManager().statuses, composer);
        Object body = composer.rememberedValue();
        if (body == ComposerDefaults.EMPTY) {
            body = new ScreenLambda(groups, statuses, navController, app, (byte) 2);
            composer.updateRememberedValue(body);
        }
        ConfirmDialogHost listBody = (ConfirmDialogHost) body;
        Scaffolds.scaffold(ModifierBase.INSTANCE, (padding, c, changed) -> {
            UiComposer inner = (UiComposer) c;
            column(inner, Paddings.padding(ModifierBase.INSTANCE, (PaddingValues) padding), (c1, ch1) -> {
                UiComposer col = (UiComposer) c1;
                header(col, navController, StringResources.get(R.string.brokers_title, col), (Labelled) () -> {
                    navController.navigate("broker");
                    return Unit.INSTANCE;
                }, StringResources.get(R.string.welcome_add_broker, col), null, null);
                listBody.invoke(new PaddingValuesImpl(0f, 0f, 0f, 0f), col, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
        composer.endGroup(false);
    }

    /** The "broker" (id null: a new broker) and "broker/{id}" destinations. */
    static void form(UiComposer composer, NavController navController, Z2mDashApplication app, String id) {
        composer.startReplaceGroup(-417530212);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            ClientOptions existing = null;
            GroupsState state = (GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue();
            for (Object broker : state.brokers) {
                if (((ClientOptions) broker).id.equals(id)) {
                    existing = (ClientOptions) broker;
                }
            }
            remembered = new MutableStateRef[]{
                    StateFactory.mutableStateOf(existing != null ? existing : new ClientOptions(UUID.randomUUID().toString(), "", "")),
                    StateFactory.mutableStateOf(Boolean.FALSE), StateFactory.mutableStateOf(Boolean.FALSE),
                    StateFactory.mutableStateOf(Boolean.valueOf(existing != null)), StateFactory.mutableStateOf(Boolean.FALSE),
                    StateFactory.mutableStateOf(null)};
            composer.updateRememberedValue(remembered);
        }
        MutableStateRef[] states = (MutableStateRef[]) remembered;
        MutableStateRef formState = states[0];
        MutableStateRef menuOpen = states[1];
        MutableStateRef confirmDelete = states[2];
        boolean editing = (Boolean) states[3].getValue();
        MutableStateRef message = states[5];
        // The broker settings import (a JSON object under ConnectionConfigMapper's keys) and the CA certificate file.
        ActionLauncher importer = ActionLauncher.remember(new OpenDocumentContract(), uri -> {
            byte[] bytes = read(app, (Uri) uri, message, R.string.broker_import_failed);
            if (bytes == null) {
                return Unit.INSTANCE;
            }
            Map map = new HashMap();
            try {
                JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                for (Iterator keys = json.keys(); keys.hasNext(); ) {
                    String key = (String) keys.next();
                    // a JSON null is a setting not given, as a missing key
                    if (!json.isNull(key)) {
                        map.put(key, String.valueOf(json.get(key)));
                    }
                }
                new ConnectionConfigMapper(formState, states[4], (byte) 0).invoke(map);
                // A file without any of the keys that ConnectionConfigMapper reads holds no broker setting.
                if (java.util.Collections.disjoint(map.keySet(), java.util.Arrays.asList("Username", "Password", "Name", "Hostname", "Protocol",
                        "Port", "AuthEnabled", "SelfSignedCert", "SelfSignedCertBase64", "WebSocketPath", "ClientId", "CleanSession", "KeepAliveSeconds",
                        "ConnectionTimeoutSeconds", "AutoConnect", "ShowReconnectionStatus", "BaseTopic", "AutoAccept"))) {
                    message.setValue(app.getString(R.string.broker_import_failed));
                }
            } catch (Exception e) {
                message.setValue(app.getString(R.string.broker_import_failed));
            }
            return Unit.INSTANCE;
        }, composer);
        ActionLauncher certificate = ActionLauncher.remember(new OpenDocumentContract(), uri -> {
            byte[] bytes = read(app, (Uri) uri, message, R.string.broker_ca_failed);
            if (bytes != null) {
                formState.setValue(with((ClientOptions) formState.getValue(), 9, Base64.encodeToString(bytes, Base64.NO_WRAP)));
            }
            return Unit.INSTANCE;
        }, composer);
        Scaffolds.scaffold(ModifierBase.INSTANCE, (padding, c, changed) -> {
            UiComposer inner = (UiComposer) c;
            UiModifier scroll = ModifierExtensions.verticalScroll(Paddings.padding(ModifierBase.INSTANCE, (PaddingValues) padding),
                    ModifierExtensions.rememberScroll(inner));
            column(inner, scroll, (c1, ch1) -> {
                UiComposer col = (UiComposer) c1;
                header(col, navController, StringResources.get(editing ? R.string.broker_edit_title : R.string.broker_new_title, col),
                        save(col, navController, app, formState), StringResources.get(R.string.common_save, col),
                        editing ? (Labelled) () -> {
                            confirmDelete.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        } : null, StringResources.get(R.string.broker_delete, col));
                Buttons.outlinedButton(new BackupActions(importer, app, message, (byte) 2), padded(), true, null, null, null, null, (s, c2, ch2) -> {
                    label((UiComposer) c2, StringResources.get(R.string.broker_import, (UiComposer) c2));
                    return Unit.INSTANCE;
                }, col, 0, 0);
                fields(col, formState, menuOpen, new BackupActions(certificate, app, message, (byte) 2));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, ContentFunctions.messageSnackbar(composer, message), composer);
        composer.startReplaceGroup(-417530213);
        if ((Boolean) confirmDelete.getValue()) {
            deleteDialog(composer, navController, app, formState, confirmDelete);
        }
        composer.endGroup(false);
        composer.endGroup(false);
    }

    /** The file's bytes; null when none was picked, or, with the failure in message, when it can't be read. */
    private static byte[] read(Z2mDashApplication app, Uri uri, MutableStateRef message, int failure) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return Finder.readAllBytes(in);
        } catch (Exception e) {
            message.setValue(app.getString(failure));
            return null;
        }
    }

    private static void fields(UiComposer c, MutableStateRef formState, MutableStateRef menuOpen, Labelled pickCertificate) {
        ClientOptions o = (ClientOptions) formState.getValue();
        field(c, 1, o.name, R.string.broker_name, null, formState);
        field(c, 2, o.hostname, R.string.broker_host, null, formState);
        field(c, 17, o.baseTopic, R.string.broker_base_topic, "zigbee2mqtt", formState);
        // The protocol: a button showing it, whose menu picks another (DispatchTask kind 0: default port, menu closed).
        TextComposable.text(StringResources.get(R.string.broker_protocol, c), Paddings.padding(ModifierBase.INSTANCE, 16.0F, 4.0F, 0),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262140);
        // The button and its menu in a box, the menu's anchor (DropdownMenu is placed by its parent layout).
        NodeEmitter.layout(c, NodeEmitter.STACK, padded(), (cb, chb) -> {
            UiComposer box = (UiComposer) cb;
            Buttons.outlinedButton(() -> {
                menuOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, LayoutModifiers.fillHorizontal, true, null, null, null, null, (s, c1, ch) -> {
                label((UiComposer) c1, PROTOCOL_NAMES[o.protocol.ordinal()]);
                return Unit.INSTANCE;
            }, box, 0, 0);
            DropdownMenus.dropdownMenu((Boolean) menuOpen.getValue(), () -> {
                menuOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, (s, c1, ch) -> {
                UiComposer menu = (UiComposer) c1;
                for (TransportProtocol protocol : TransportProtocol.values()) {
                    menu.startMovableGroup(-417530214, protocol);
                    DropdownMenus.menuItem((c2, ch2) -> {
                        label((UiComposer) c2, PROTOCOL_NAMES[protocol.ordinal()]);
                        return Unit.INSTANCE;
                    }, new DispatchTask(protocol, menuOpen, formState, (byte) 0), null, null, null, true, null, null, menu, 0, 252);
                    menu.endGroup(false);
                }
                return Unit.INSTANCE;
            }, box, 0);
            return Unit.INSTANCE;
        });
        field(c, 4, shown(o.port), R.string.broker_port, null, formState);
        c.startReplaceGroup(-417530215);
        if (o.protocol == TransportProtocol.WS || o.protocol == TransportProtocol.WSS) {
            field(c, 10, o.webSocketPath, R.string.broker_ws_path, null, formState);
        }
        c.endGroup(false);
        // TLS: a self-signed CA certificate that the connection trusts (MqttClient.configureTls), from a file.
        c.startReplaceGroup(-417530217);
        if (o.protocol == TransportProtocol.SSL || o.protocol == TransportProtocol.WSS) {
            String title = StringResources.get(R.string.broker_ca_certificate, c);
            AlertsScreen.switchRow(c, (c1, ch) -> {
                label((UiComposer) c1, title);
                return Unit.INSTANCE;
            }, o.selfSignedCert, checked -> {
                formState.setValue(with((ClientOptions) formState.getValue(), 8, String.valueOf(checked)));
                return Unit.INSTANCE;
            });
            if (o.selfSignedCert) {
                int size;
                try {
                    size = StringExt.isBlank(o.selfSignedCertBase64) ? 0 : Base64.decode(o.selfSignedCertBase64, Base64.DEFAULT).length;
                } catch (IllegalArgumentException e) {
                    size = 0; // an imported value that is no Base64: no certificate to show
                }
                String shown = size == 0 ? StringResources.get(R.string.broker_ca_none, c)
                        : StringResources.format(R.string.broker_ca_loaded, new Object[]{size}, c);
                Buttons.outlinedButton(pickCertificate, padded(), true, null, null, null, null, (s, c1, ch) -> {
                    label((UiComposer) c1, shown);
                    return Unit.INSTANCE;
                }, c, 0, 0);
            }
        }
        c.endGroup(false);
        field(c, 6, o.username, R.string.broker_username, null, formState);
        field(c, 7, o.password, R.string.backup_password, null, formState);
        field(c, 11, o.clientId, R.string.broker_client_id, null, formState);
        field(c, 13, shown(o.keepAliveSeconds), R.string.broker_keep_alive, null, formState);
        field(c, 14, shown(o.connectionTimeoutSeconds), R.string.broker_timeout, null, formState);
    }

    /** A text field for field number n of ClientOptions (see with), labelled labelRes. */
    private static void field(UiComposer c, int n, String value, int labelRes, String placeholder, MutableStateRef formState) {
        c.startMovableGroup(-417530216, n);
        String labelText = StringResources.get(labelRes, c);
        // A number field shows the digits as typed while they are its number: "001", on the way from 9001 to 8001, keeps its 0s.
        Object typed = c.rememberedValue();
        if (typed == ComposerDefaults.EMPTY) {
            typed = StateFactory.mutableStateOf(null);
            c.updateRememberedValue(typed);
        }
        MutableStateRef last = (MutableStateRef) typed;
        String digits = last.getValue() == null ? "" : digits((String) last.getValue());
        String text = (n == 4 || n == 13 || n == 14) && !digits.isEmpty() && digits.replaceFirst("^0+", "").equals(value) ? digits : value;
        Invokable onChange = t -> {
            last.setValue(t);
            formState.setValue(with((ClientOptions) formState.getValue(), n, (String) t));
            return Unit.INSTANCE;
        };
        Fields.textField(text, onChange, padded(), true, false, null, (c1, ch) -> {
            label((UiComposer) c1, labelText);
            return Unit.INSTANCE;
        }, placeholder == null ? null : (c1, ch) -> {
            label((UiComposer) c1, placeholder);
            return Unit.INSTANCE;
        }, null, null, null, false, null, null, null, true, 1, 1, null, null, c, 0, 0, 0);
        c.endGroup(false);
    }

    /** o with field n (1 name, 2 host, 4 port, 6 username, 7 password, 8 self-signed CA on, 9 its certificate (Base64), 10 ws path, 11 client id, 13 keep-alive, 14 timeout, 17 base topic) set from text. */
    static ClientOptions with(ClientOptions o, int n, String text) {
        String username = n == 6 ? text : o.username;
        return new ClientOptions(o.id, n == 1 ? text : o.name, n == 2 ? text.trim() : o.hostname, o.protocol,
                n == 4 ? number(text) : o.port, n == 6 ? !StringExt.isBlank(username) : o.authEnabled, username, n == 7 ? text : o.password,
                n == 8 ? Boolean.parseBoolean(text) : o.selfSignedCert, n == 9 ? text : o.selfSignedCertBase64, n == 10 ? text : o.webSocketPath, n == 11 ? text : o.clientId,
                o.cleanSession, n == 13 ? number(text) : o.keepAliveSeconds, n == 14 ? number(text) : o.connectionTimeoutSeconds,
                o.autoConnect, o.showReconnectionStatus, n == 17 ? text : o.baseTopic, o.autoAccept, o.extraBridges);
    }

    /** A number field's text: empty for 0, so that an emptied field stays empty and the next keys aren't put before a "0". */
    private static String shown(int number) {
        return number == 0 ? "" : String.valueOf(number);
    }

    /** The digits of text (of any script), as ASCII digits. */
    private static String digits(String text) {
        return text.codePoints().filter(Character::isDigit).mapToObj(c -> String.valueOf(Character.digit(c, 10))).collect(java.util.stream.Collectors.joining());
    }

    /** The digits of text (of any script) as a number (0 when none). */
    private static int number(String text) {
        String digits = digits(text);
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Save: NavigationAction mode 0 stores the broker (a blank name stores nothing) and goes back; back on
     * the welcome screen, now that a broker exists, welcome leaves the stack too, so home shows.
     */
    private static Labelled save(UiComposer c, NavController navController, Z2mDashApplication app, MutableStateRef formState) {
        Object save = c.rememberedValue();
        if (save == ComposerDefaults.EMPTY) {
            NavigationAction store = new NavigationAction(app, navController, formState, (byte) 0);
            save = (Labelled) () -> {
                ClientOptions typed = (ClientOptions) formState.getValue();
                formState.setValue(with(with(typed, 17, typed.baseTopic.trim()), 2, typed.hostname)); // trimmed once: typed key by key, it keeps its inner spaces; an imported host too
                store.invoke();
                Item current = navController.getCurrentEntry();
                if (current != null && "welcome".equals(current.destination.routeNode.route)
                        && !((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).brokers.isEmpty()) {
                    navController.popBackStack("welcome", true);
                }
                return Unit.INSTANCE;
            };
            c.updateRememberedValue(save);
        }
        return (Labelled) save;
    }

    private static void actionButton(UiComposer c, Labelled action, String text) {
        c.startReplaceGroup(-417530219);
        if (action != null) {
            Buttons.textButton(action, null, true, null, null, null, (s, c1, ch) -> {
                label((UiComposer) c1, text);
                return Unit.INSTANCE;
            }, c, 0, 2);
        }
        c.endGroup(false);
    }

    private static void deleteDialog(UiComposer c, NavController navController, Z2mDashApplication app, MutableStateRef formState,
            MutableStateRef confirmDelete) {
        ClientOptions broker = (ClientOptions) formState.getValue();
        String title = StringResources.get(R.string.broker_delete_title, c);
        String text = StringResources.format(R.string.broker_delete_text, new Object[]{broker.name}, c);
        String deleteText = StringResources.get(R.string.broker_delete, c);
        Labelled dismiss = () -> {
            confirmDelete.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Labelled delete = () -> {
            confirmDelete.setValue(Boolean.FALSE);
            remove(app, broker.id);
            navController.popBack();
            return Unit.INSTANCE;
        };
        GroupDialogs.confirmDialog(c, GroupDialogs.textOf(title), GroupDialogs.textOf(text), deleteText, delete, dismiss);
    }

    /**
     * Removes the broker, its pending devices (also those this process never got, its broker down) with their
     * notifications, then the panels and devices of brokers no longer configured (TaskDispatcher kind 19), and the
     * devices left with no panel.
     */
    static void remove(Z2mDashApplication app, String brokerId) {
        AppController repository = app.getConfigRepository();
        repository.updateConfig(value -> {
            GroupsState state = (GroupsState) value;
            ArrayList brokers = new ArrayList();
            for (Object broker : state.brokers) {
                if (!((ClientOptions) broker).id.equals(brokerId)) {
                    brokers.add(broker);
                }
            }
            return GroupsState.copy(state, brokers, null, false, null, null, null, false, false, false, false, null, false, false,
                    0, 0, false, GroupsState.ALL_FIELDS & ~1);
        });
        // then its pending devices: while the broker is still configured, its cached app-configs would make them pending again
        for (Object item : ((GroupsState) ((StateRefHolder) repository.configState).getValue()).entries) {
            PendingAutoConfigDevice device = (PendingAutoConfigDevice) item;
            if (device.brokerId.equals(brokerId)) {
                repository.updateConfig(new ModelTransform(brokerId, device.appConfigTopic, (byte) 0));
                new NotificationHelper(app).manager.cancel(null, (brokerId + "|" + device.appConfigTopic).hashCode());
            }
        }
        repository.updateConfig(new TaskDispatcher(new IntCounter(), (byte) 19));
        // A device whose panels were all on that broker (the editor can give a device's panel another broker) keeps no panel: its record
        // goes, as after a delete of its last panel (ModelTransform kind 1), so it can be added again.
        repository.updateConfig(new ModelTransform(null, null, (byte) 1));
    }

    /** A header row: back (pops), the title, and optionally one or two action buttons at the end. */
    static void header(UiComposer c, NavController navController, String title, Labelled action, String actionText,
            Labelled action2, String action2Text) {
        String back = StringResources.get(R.string.common_back, c);
        NodeEmitter.layout(c, RowPolicy.measurePolicy(Arrangements.START, JobKey.CENTER_VERTICALLY, c, 0),
                LayoutModifiers.fillHorizontal, (c1, ch) -> {
                    UiComposer row = (UiComposer) c1;
                    Buttons.iconButton(() -> {
                        navController.popBack();
                        return Unit.INSTANCE;
                    }, null, true, null, null, ComposableLambdas.rememberLambda(-417530218, (ComposeContent) (c2, ch2) -> {
                        IconPainter.icon(ComposeSupport.getAutoMirroredArrowBackIcon(), back, null, 0L, (UiComposer) c2, 0, 12);
                        return Unit.INSTANCE;
                    }, row), row, 0, 0);
                    TextComposable.text(title, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) row.consume(TypeScaleLocals.LOCAL)).titleStyle, row, 0, 0, 131068);
                    actionButton(row, action2, action2Text);
                    actionButton(row, action, actionText);
                    return Unit.INSTANCE;
                });
    }

    private static void column(UiComposer c, UiModifier modifier, ComposeContent content) {
        NodeEmitter.layout(c, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, c, 0), modifier, content);
    }

    private static UiModifier padded() {
        return Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F, 4.0F, 0);
    }

    private static void label(UiComposer c, String text) {
        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
    }
}
