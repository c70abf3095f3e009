/*
 * Applies one callback to a pair of state holders, with the action chosen by the kind byte. Kind 0
 * merges a string map of connection settings into the ClientOptions held in resultState. Each key
 * that is present and parses overrides its field, while a missing key or a null helper result
 * keeps the old value. The merged copy is written back, and then loadingState is set to false. The
 * other kinds store the argument in resultState and set loadingState to null, to a Finder result,
 * to true or to false.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

public final class ConnectionConfigMapper implements Invokable {
    /**
     * Kinds 0 to 3 each have their own case in invoke; any other value takes the default branch.
     */
    public final byte kind;
    public final MutableStateRef resultState;
    public final MutableStateRef loadingState;

    public ConnectionConfigMapper(MutableStateRef resultState, MutableStateRef loadingState, byte kind) {
        this.kind = kind;
        this.resultState = resultState;
        this.loadingState = loadingState;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableStateRef loadingState = this.loadingState;
        MutableStateRef resultState = this.resultState;
        switch (kind) {
            case 0:
                Map map = (Map) obj;
                // A null map fails here with NullPointerException before either state holder is
                // touched.
                map.getClass();
                // The current options are the fallback for every setting the map leaves out, so
                // resultState must already hold a ClientOptions when kind 0 runs.
                ClientOptions config = (ClientOptions) resultState.getValue();
                String username = (String) map.get("Username");
                String password = (String) map.get("Password");
                // When nullIfBlank returns null, the previous name is kept; the same pattern
                // repeats for hostname, credentials, certificate, path, client id and base topic.
                String name = Helpers.nullIfBlank((String) map.get("Name"));
                if (name == null) {
                    name = config.name;
                }
                String hostname = Helpers.nullIfBlank((String) map.get("Hostname"));
                if (hostname == null) {
                    hostname = config.hostname;
                }
                String protocolText = (String) map.get("Protocol");
                String protocolName;
                // The trimmed text is upper-cased with Locale.ROOT, so the match does not depend
                // on the device locale; " mqtts " becomes "MQTTS".
                if (protocolText == null || (protocolName = StringsJVM.trim(protocolText).toString()) == null) {
                    protocolName = null;
                } else {
                    protocolName = protocolName.toUpperCase(Locale.ROOT);
                    protocolName.getClass();
                }
                TransportProtocol transportProtocol;
                if (protocolName != null) {
                    // The hash only narrows the candidates and equals confirms the match, so
                    // another string with a colliding hash still gives null. MQTT maps to TCP,
                    // MQTTS to SSL, WS to WS and WSS to WSS. Any other text, or a missing key,
                    // keeps config.protocol.
                    int hashCode = protocolName.hashCode();
                    if (hashCode != 2780) {
                        if (hashCode != 86263) {
                            if (hashCode != 2374436) {
                                if (hashCode == 73607599 && protocolName.equals("MQTTS")) {
                                    transportProtocol = TransportProtocol.SSL;
                                } else {
                                    transportProtocol = null;
                                }
                            } else if (protocolName.equals("MQTT")) {
                                transportProtocol = TransportProtocol.TCP;
                            } else {
                                transportProtocol = null;
                            }
                        } else if (protocolName.equals("WSS")) {
                            transportProtocol = TransportProtocol.WSS;
                        } else {
                            transportProtocol = null;
                        }
                    } else if (protocolName.equals("WS")) {
                        transportProtocol = TransportProtocol.WS;
                    } else {
                        transportProtocol = null;
                    }
                } else {
                    transportProtocol = null;
                }
                if (transportProtocol == null) {
                    transportProtocol = config.protocol;
                }
                String portText = (String) map.get("Port");
                String trimmedPort;
                Integer parsedPort;
                // A null from NumberParsers.parseInt keeps config.port. A parsed value is used as
                // it is, and no range check is done here.
                if (portText == null || (trimmedPort = StringsJVM.trim(portText).toString()) == null) {
                    parsedPort = null;
                } else {
                    parsedPort = NumberParsers.parseInt(trimmedPort);
                }
                int port = parsedPort != null ? parsedPort.intValue() : config.port;
                boolean authEnabled = true;
                Boolean authFlag = Helpers.parseBoolean((String) map.get("AuthEnabled"));
                // An explicit AuthEnabled value wins. Without one, auth stays on unless both
                // credentials are missing or blank and the current options already have auth off.
                // Blank credentials therefore never switch auth off, and supplying either
                // credential turns auth on even if it was off.
                if (authFlag != null) {
                    authEnabled = authFlag.booleanValue();
                } else if ((username == null || StringExt.isBlank(username)) && (password == null || StringExt.isBlank(password)) && !config.authEnabled) {
                    authEnabled = false;
                }
                // Blank credentials never clear the stored ones; they fall back to config.username
                // and config.password.
                String usernameValue = Helpers.nullIfBlank(username);
                if (usernameValue == null) {
                    usernameValue = config.username;
                }
                String passwordValue = Helpers.nullIfBlank(password);
                if (passwordValue == null) {
                    passwordValue = config.password;
                }
                Boolean selfSignedFlag = Helpers.parseBoolean((String) map.get("SelfSignedCert"));
                boolean selfSignedCert;
                if (selfSignedFlag != null) {
                    selfSignedCert = selfSignedFlag.booleanValue();
                } else {
                    selfSignedCert = config.selfSignedCert;
                }
                String certBase64Value = Helpers.nullIfBlank((String) map.get("SelfSignedCertBase64"));
                String certBase64;
                if (certBase64Value == null) {
                    certBase64 = config.selfSignedCertBase64;
                } else {
                    certBase64 = certBase64Value;
                }
                String webSocketPathValue = Helpers.nullIfBlank((String) map.get("WebSocketPath"));
                String webSocketPath;
                if (webSocketPathValue == null) {
                    webSocketPath = config.webSocketPath;
                } else {
                    webSocketPath = webSocketPathValue;
                }
                String clientIdValue = Helpers.nullIfBlank((String) map.get("ClientId"));
                String clientId;
                if (clientIdValue == null) {
                    clientId = config.clientId;
                } else {
                    clientId = clientIdValue;
                }
                Boolean cleanSessionFlag = Helpers.parseBoolean((String) map.get("CleanSession"));
                boolean cleanSession;
                if (cleanSessionFlag != null) {
                    cleanSession = cleanSessionFlag.booleanValue();
                } else {
                    cleanSession = config.cleanSession;
                }
                // Keep-alive and connection timeout follow the same parse-or-keep rule as the
                // port.
                String keepAliveText = (String) map.get("KeepAliveSeconds");
                String trimmedKeepAlive;
                Integer parsedKeepAlive;
                if (keepAliveText == null || (trimmedKeepAlive = StringsJVM.trim(keepAliveText).toString()) == null) {
                    parsedKeepAlive = null;
                } else {
                    parsedKeepAlive = NumberParsers.parseInt(trimmedKeepAlive);
                }
                int keepAliveSeconds = parsedKeepAlive != null ? parsedKeepAlive.intValue() : config.keepAliveSeconds;
                String timeoutText = (String) map.get("ConnectionTimeoutSeconds");
                String trimmedTimeout;
                Integer parsedTimeout;
                if (timeoutText == null || (trimmedTimeout = StringsJVM.trim(timeoutText).toString()) == null) {
                    parsedTimeout = null;
                } else {
                    parsedTimeout = NumberParsers.parseInt(trimmedTimeout);
                }
                int connectionTimeoutSeconds = parsedTimeout != null ? parsedTimeout.intValue() : config.connectionTimeoutSeconds;
                Boolean autoConnectFlag = Helpers.parseBoolean((String) map.get("AutoConnect"));
                boolean autoConnect;
                if (autoConnectFlag != null) {
                    autoConnect = autoConnectFlag.booleanValue();
                } else {
                    autoConnect = config.autoConnect;
                }
                Boolean reconnectionFlag = Helpers.parseBoolean((String) map.get("ShowReconnectionStatus"));
                boolean showReconnectionStatus;
                if (reconnectionFlag != null) {
                    showReconnectionStatus = reconnectionFlag.booleanValue();
                } else {
                    showReconnectionStatus = config.showReconnectionStatus;
                }
                String baseTopic = Helpers.nullIfBlank((String) map.get("BaseTopic"));
                if (baseTopic == null) {
                    baseTopic = config.baseTopic;
                }
                Boolean autoAcceptFlag = Helpers.parseBoolean((String) map.get("AutoAccept"));
                // The merged options replace the old ones in a single write. loadingState is
                // cleared only after that write, so anything observing it sees false once the new
                // options are in place.
                resultState.setValue(ClientOptions.copy(config, name, hostname, transportProtocol, port, authEnabled, usernameValue, passwordValue, selfSignedCert, certBase64, webSocketPath, clientId, cleanSession, keepAliveSeconds, connectionTimeoutSeconds, autoConnect, showReconnectionStatus, baseTopic, autoAcceptFlag != null ? autoAcceptFlag.booleanValue() : config.autoAccept, null, 524289));
                loadingState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // This stores the text and sets loadingState to null, not to false.
                String text = (String) obj;
                text.getClass();
                resultState.setValue(text);
                loadingState.setValue(null);
                return unit;
            case 2:
                Selection selection = (Selection) obj;
                selection.getClass();
                resultState.setValue(selection);
                // loadingState receives Finder.find's result for the new selection, called with
                // true as its second argument, after resultState has been updated.
                loadingState.setValue(Finder.find(selection, true));
                return unit;
            case 3:
                // Kind 3 and the default both store the text; they differ only in setting loading
                // to true or to false.
                String loadingText = (String) obj;
                loadingText.getClass();
                resultState.setValue(loadingText);
                loadingState.setValue(Boolean.TRUE);
                return unit;
            default:
                String doneText = (String) obj;
                doneText.getClass();
                resultState.setValue(doneText);
                loadingState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
