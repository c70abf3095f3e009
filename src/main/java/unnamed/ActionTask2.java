/*
 * Bundles seven different UI actions into one callable object. Each constructor stores its
 * arguments in the five shared Object fields and sets kind. invoke() then switches on kind, casts
 * the fields back and runs the matching step. Kind 0 removes an entity from a device's app config
 * and republishes it. Kind 1 forwards to Container.update, kind 2 opens a file picker, kind 3
 * resets section-editing state, kind 4 removes a section and launches a follow-up task, kind 5
 * moves selected entries into a new cluster, and kind 6 subscribes to a device topic. The casts in
 * each case must match the slot order its constructor used.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Can be passed wherever a Labelled is expected. invoke() returns Unit.INSTANCE on every path
 * except the unsupported-entry branch of kind 0, which returns null.
 */
public final class ActionTask2 implements Labelled {
  /**
   * Values 0 to 5 have their own cases. Any other value, including the 6 set by the last
   * constructor, runs the default subscribe branch.
   */
  public final byte kind; // selects the action run by invoke()
  /**
   * These slots are shared by all kinds, but which argument lands in which slot is fixed per
   * constructor. For example, kind 0 keeps processing in first, while kind 6 keeps brokerName
   * there.
   */
  public final Object app;
  public final Object first;
  public final Object second;
  public final Object text;
  public final Object third;

  /**
   * Kind 2 puts the launcher in second and the three state refs in first, text and third.
   */
  public ActionTask2(ActionLauncher launcher, Z2mDashApplication app, MutableStateRef isBusy, MutableStateRef isLoading, MutableStateRef errorMessage) {
    this.kind = 2;
    this.second = launcher;
    this.app = app;
    this.first = isBusy;
    this.text = isLoading;
    this.third = errorMessage;
  }

  public ActionTask2(DeviceSection currentSection, MutableStateRef sectionToAction, MutableStateRef selectedEntity, MutableStateRef newSectionName, MutableStateRef showSection) {
    this.kind = 3;
    this.app = currentSection;
    this.first = sectionToAction;
    this.second = selectedEntity;
    this.text = newSectionName;
    this.third = showSection;
  }

  public ActionTask2(Container brokers, Labelled onClick, Binder icon, String refs, Locator layoutDirection) {
    this.kind = 1;
    this.app = brokers;
    this.second = onClick;
    this.third = icon;
    this.text = refs;
    this.first = layoutDirection;
  }

  /**
   * Kind 0 puts the entry in second, the selected action string in text, the dismiss callback in
   * third and processing in first.
   */
  public ActionTask2(Z2mDashApplication app, DeviceEntry entryToAction, String tempSelectedAction, LoadingCallback dismissCallback, MutableStateRef processing) {
    this.kind = 0;
    this.app = app;
    this.second = entryToAction;
    this.text = tempSelectedAction;
    this.third = dismissCallback;
    this.first = processing;
  }

  public ActionTask2(Z2mDashApplication app, DeviceSection section, Continuation2 coroutineScope, MutableStateRef processing, ShowCallback showCallback) {
    this.kind = 4;
    this.app = app;
    this.second = section;
    this.text = coroutineScope;
    this.first = processing;
    this.third = showCallback;
  }

  /**
   * Kind 5 puts the selection request in second and the three state refs in first, text and third.
   */
  public ActionTask2(Z2mDashApplication app, SectionSelection request, MutableStateRef entryToAction, MutableStateRef selectedAction, MutableStateRef processing) {
    this.kind = 5;
    this.app = app;
    this.second = request;
    this.first = entryToAction;
    this.text = selectedAction;
    this.third = processing;
  }

  /**
   * Kind 6 puts the device page string in text and the broker-name ref in first.
   */
  public ActionTask2(Z2mDashApplication app, String devicePage, MutableStateRef brokerName, MutableStateRef showAlert, MutableStateRef alertMessage) {
    this.kind = 6;
    this.app = app;
    this.text = devicePage;
    this.first = brokerName;
    this.second = showAlert;
    this.third = alertMessage;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    Unit unit = Unit.INSTANCE;
    Object app = this.app;
    Object text = this.text;
    switch (kind) {
      case 0: {
        Z2mDashApplication app2 = (Z2mDashApplication) app;
        DeviceEntry device = (DeviceEntry) second;
        String tempSelectedAction = (String) text;
        LoadingCallback dismissCallback = (LoadingCallback) third;
        MutableStateRef processing = (MutableStateRef) first;
        // The groups are read before any config change and handed to Objects2.updateGroups once
        // the entity has been moved.
        List groups = ((GroupsState) ((StateRefHolder) app2.getConfigRepository().pubCompProvider).getValue()).entries;

        // If the device, its config JSON or its parsed app config is missing, the rewrite is
        // skipped. The cleanup after the nested ifs still runs: ModelTransform, updateGroups,
        // clearing processing and finishing the callback.
        EntityConfig deviceInfo = Objects2.findDevice(app2, device.getId());
        if (deviceInfo != null) {
          String brokerId2 = deviceInfo.brokerId;
          String deviceId = deviceInfo.appConfigTopic;
          String config = Objects2.findConfigJson(app2, deviceInfo);
          if (config != null) {
            DeviceAppConfig deviceAppConfig = Modes.parseDeviceAppConfig(config);
            if (deviceAppConfig != null) {
              ArrayList names = Objects2.collectNames(app2, deviceInfo);
              // The same timestamp is written as order_version into the new JSON and passed to
              // enqueueStateUpdate, so both carry one value.
              long ms = System.currentTimeMillis();

              String result = null;
              // Sensors are located in the panels array, and toggles and buttons in controls. Any
              // other entry type calls Debug.unsupported() and returns null, which skips the
              // cleanup steps below.
              if (device instanceof SensorConfig) {
                Integer panelIndex = Modes.findPanelIndex(deviceAppConfig, names, ((SensorConfig) device).id, ((SensorConfig) device).jsonPath);
                if (panelIndex != null) {
                  int index = panelIndex;
                  String newConfig = null;
                  try {
                    // Any exception from parsing or encoding is swallowed. The new config then
                    // stays null and nothing is published.
                    JsonElement rootEl = JsonCodec.json.parseElement(config);
                    JsonMap root = rootEl instanceof JsonMap ? (JsonMap) rootEl : null;
                    JsonElement panelsElement = root != null ? (JsonElement) root.get("panels") : null;
                    JsonArray panelsArray = panelsElement instanceof JsonArray ? (JsonArray) panelsElement : null;
                    // The index returned by findPanelIndex is checked again against the parsed
                    // array. An out-of-range index leaves newConfig null.
                    if (root != null && panelsArray != null && index >= 0 && index < panelsArray.items.size()) {
                      // Copying root keeps every other top-level key and its order. Panels and
                      // each array named in Modes.panelKeys go through Modes.keepPanel with the
                      // same index.
                      Map result2 = new LinkedHashMap<>(root);
                      result2.put("panels", Modes.keepPanel(panelsArray, index));
                      for (String parallelKey : (List<String>) Modes.panelKeys) {
                        Object v = root.get(parallelKey);
                        JsonArray array = v instanceof JsonArray ? (JsonArray) v : null;
                        if (array != null) {
                          result2.put(parallelKey, Modes.keepPanel(array, index));
                        }
                      }
                      result2.put("order_version", JsonValues.ofNumber(ms));
                      newConfig = JsonCodec.json.encode((KSerializer2) JsonElement.Companion.serializer(), new JsonMap(result2));
                    }
                  } catch (Exception ignored) {
                  }
                  if (newConfig != null) {
                    // The keys collected for this device and entry are passed with the JSON to
                    // Modes.filterKeys. If that returns null, the unfiltered JSON is used.
                    Set keys = Objects2.collectKeys(deviceInfo, names, device, null);
                    String filtered = Modes.filterKeys(newConfig, keys);
                    result = filtered != null ? filtered : newConfig;
                  }
                }
              } else if (device instanceof Toggle || device instanceof Button) {
                // A toggle or button without a topic cannot be located, so result stays null.
                String toggleTopic = Objects2.entityTopic(device);
                if (toggleTopic != null) {
                  Integer toggleIndex = Modes.findToggleIndex(deviceAppConfig, names, device.getId(), toggleTopic);
                  if (toggleIndex != null) {
                    int index = toggleIndex;
                    try {
                      JsonElement rootEl = JsonCodec.json.parseElement(config);
                      JsonMap root = rootEl instanceof JsonMap ? (JsonMap) rootEl : null;
                      JsonElement controlsElement = root != null ? (JsonElement) root.get("controls") : null;
                      JsonArray oldControls = controlsElement instanceof JsonArray ? (JsonArray) controlsElement : null;
                      if (root != null && oldControls != null) {
                        List oldControlsList = oldControls.items;
                        // Rebuilds controls without the element at index. For example, 4 controls
                        // with index 1 keep elements 0, 2 and 3 in order.
                        if (index >= 0 && index < oldControlsList.size()) {
                          Map updated = new LinkedHashMap<>(root);
                          ArrayList newControls = new ArrayList<>();
                          Iterator iterator = oldControlsList.iterator();
                          int i = 0;
                          while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            // i turns negative only if the counter overflows int, and that case is
                            // reported through throwIndexOverflow.
                            if (i < 0) {
                              ErrorFactory.throwIndexOverflow();
                              throw null;
                            }
                            if (i != index) {
                              newControls.add(obj);
                            }
                            i++;
                          }
                          updated.put("controls", new JsonArray(newControls));
                          updated.put("order_version", JsonValues.ofNumber(ms));

                          result = JsonCodec.json.encode((KSerializer2) JsonElement.Companion.serializer(), new JsonMap(updated));
                        }
                      }
                    } catch (Exception ignored) {
                    }
                  }
                }
              } else {
                Debug.unsupported();
                return null;
              }

              // Runs only when a rewritten config exists. The config is published to the device's
              // broker and topic, queued as state with the same timestamp, and the entity is then
              // unassigned with UnassignEntity.
              if (result != null) {
                ConnectionManager cm = app2.getConnectionManager();
                cm.publishConfig(brokerId2, deviceId, result, true);

                AppController.enqueueStateUpdate(app2.getConfigRepository(), deviceInfo.brokerId, deviceInfo.appConfigTopic, result, ms);

                AppController configRepo2 = app2.getConfigRepository();
                String entityId = device.getId();
                configRepo2.updateConfig(new UnassignEntity(brokerId2, deviceId, entityId, (byte) 2));
              }
            }
          }
        }
        // Runs whether or not a config was rewritten, so the entry is always moved to the selected
        // action before the dialog closes.
        AppController configRepo = app2.getConfigRepository();
        String entityId = device.getId();
        configRepo.updateConfig(new ModelTransform(tempSelectedAction, entityId, (byte) 1));
        Objects2.updateGroups(app2, groups);
        processing.setValue(Boolean.FALSE);
        dismissCallback.finish();
        return unit;
      }
      // Kind 1 only forwards its four stored arguments to Container.update.
      case 1:
        ((Container) app).update((Labelled) second, (Binder) third, (String) text, (Locator) first);
        return unit;
      case 2: {
        ActionLauncher launcher = (ActionLauncher) second;
        Context context = (Z2mDashApplication) app;
        MutableStateRef isBusy = (MutableStateRef) first;
        Entry isLoading = (MutableStateRef) text;
        MutableStateRef errorMessage = (MutableStateRef) third;
        // isBusy is cleared before the launch, so it ends up false even when no picker activity
        // exists.
        isBusy.setValue(Boolean.FALSE);
        try {
          // The suggested file name depends only on whether the stored value equals "BrokersOnly".
          // If no activity can handle the launch, the no_file_picker string goes into errorMessage
          // instead of the exception propagating.
          launcher.launch(DateFormats.formatFileName(Objects2.areEqual((String) isLoading.getValue(), "BrokersOnly")));
        } catch (ActivityNotFoundException error) {
          errorMessage.setValue(context.getString(R.string.no_file_picker));
        }
        return unit;
      }
      case 3: {
        DeviceSection selectedSection = (DeviceSection) app;
        MutableStateRef sectionToAction = (MutableStateRef) first;
        MutableStateRef selectedEntity = (MutableStateRef) second;
        MutableStateRef newSectionName = (MutableStateRef) text;
        MutableStateRef showSection = (MutableStateRef) third;

        // The pending section action and both text inputs are cleared before the chosen section is
        // shown.
        sectionToAction.setValue(null);
        selectedEntity.setValue("");
        newSectionName.setValue("");
        showSection.setValue(selectedSection);
        return unit;
      }
      case 4: {
        Z2mDashApplication app3 = (Z2mDashApplication) app;
        DeviceSection section = (DeviceSection) second;
        Continuation2 coroutineScope = (Continuation2) text;
        MutableStateRef processing = (MutableStateRef) first;
        ShowCallback showCallback = (ShowCallback) third;

        // The section is removed first. Processing is then reset, and a task built from the
        // callback, the app and the removed section is launched in the given scope.
        Objects2.removeSection(app3, section.id);
        processing.setValue(null);
        Coroutines.launch(coroutineScope, null, new CoroutineTask(showCallback, app3, section, null, (byte) 12), 3);
        return unit;
      }
      case 5: {
        Z2mDashApplication app4 = (Z2mDashApplication) app;
        SectionSelection request = (SectionSelection) second;

        // Takes the selected entries from the target section and, when the name in sectionToAction
        // is not blank, dispatches a new PanelCluster for them. It then re-reads the sections to
        // find entries carrying the new cluster id and pairs old and new entries by sorted
        // position. Finally, it saves each sensor's last received value under the matching new
        // entry's id.
        ArrayList selectedIds = request.entityIds;
        String targetSectionId = request.sectionId;

        MutableStateRef sectionToAction = (MutableStateRef) first;
        MutableStateRef loading = (MutableStateRef) text;
        MutableStateRef machineState = (MutableStateRef) third;

        List sections = ((GroupsState) ((StateRefHolder) app4.getConfigRepository().pubCompProvider).getValue()).sections;
        DeviceSection destinationSection = null;
        for (Object section : sections) {
          if (Objects2.areEqual(((DeviceSection) section).id, targetSectionId)) {
            destinationSection = (DeviceSection) section;
            break;
          }
        }
        // Stays empty when the section or its entries are missing. The zip below then produces no
        // pairs.
        Iterable destinationEntries = EmptyList.INSTANCE;
        List destList;
        if (destinationSection != null && (destList = destinationSection.entries) != null) {
          ArrayList selected = new ArrayList<>();
          for (Object obj : destList) {
            DeviceEntry entry = (DeviceEntry) obj;
            if (selectedIds.contains(entry.getId())) {
              selected.add(obj);
            }
          }
          // Sorting both lists makes the zip below pair the n-th old entry with the n-th new one.
          destinationEntries = CollectionUtils.sortedWith(selected, new EntryComparator((byte) 26));
        }

        AppController configRepo = app4.getConfigRepository();
        String newName = request.name;
        String oldName = (String) sectionToAction.getValue();

        // nameChange is null when the stored value already equals request.name. Otherwise it pairs
        // the new name with the stored one.
        ValuePair nameChange = !Objects2.areEqual((String) loading.getValue(), newName) ? new ValuePair(newName, (String) loading.getValue()) : null;

        String clusterId = null;
        // With a blank name nothing is dispatched and clusterId stays null. No new entries then
        // match, and saveSection is skipped.
        if (!StringExt.isBlank(oldName)) {
          // This lookup reads configState, while the lookups before and after it read
          // pubCompProvider.
          List sections2 = ((GroupsState) ((StateRefHolder) configRepo.configState).getValue()).sections;
          DeviceSection targetSection = null;
          for (Object section : sections2) {
            if (Objects2.areEqual(((DeviceSection) section).id, targetSectionId)) {
              targetSection = (DeviceSection) section;
              break;
            }
          }
          if (targetSection != null) {
            List sectionEntries = targetSection.entries;
            if (sectionEntries == null || !sectionEntries.isEmpty()) {
              boolean anySelectedInSection = false;
              for (Object obj : sectionEntries) {
                if (selectedIds.contains(((DeviceEntry) obj).getId())) {
                  anySelectedInSection = true;
                  break;
                }
              }
              // A cluster is created only if at least one selected id is present in the section.
              if (anySelectedInSection) {
                // A fresh random UUID names the new cluster and is used below to find the entries
                // now tagged with it.
                clusterId = Objects.requireNonNull(UUID.randomUUID().toString());
                PanelCluster newSection = new PanelCluster(clusterId, oldName);
                configRepo.updateConfig(new DispatchLambda(targetSectionId, selectedIds, newSection, nameChange, (byte) 2));
              }
            }
          }
        }

        // The sections are read again after the dispatch, so that entries carrying the new cluster
        // id can be found.
        List newSections =
          ((GroupsState) ((StateRefHolder) app4.getConfigRepository().pubCompProvider).getValue()).sections;
        DeviceSection targetSection = null;
        for (Object section : newSections) {
          if (Objects2.areEqual(((DeviceSection) section).id, targetSectionId)) {
            targetSection = (DeviceSection) section;
            break;
          }
        }
        Iterable targetEntries = EmptyList.INSTANCE;
        List destEntries;
        if (targetSection != null && (destEntries = targetSection.entries) != null) {
          ArrayList matchingEntries = new ArrayList<>();
          for (Object obj : destEntries) {
            DeviceEntry de = (DeviceEntry) obj;
            if (clusterId != null && Objects2.areEqual(de.getClusterId(), clusterId)) {
              matchingEntries.add(obj);
            }
          }
          targetEntries = CollectionUtils.sortedWith(matchingEntries, new EntryComparator((byte) 27));
        }

        Iterator sourceIterator = destinationEntries.iterator();
        Iterator targetIterator = targetEntries.iterator();
        // The capacity is the smaller of the two sizes, with 10 when a size is unknown. The loop
        // stops at the shorter list; for example, 3 old and 2 new entries give 2 pairs.
        ArrayList entriesToMove = new ArrayList<>(Math.min(CollectionMapper.sizeOrDefault(destinationEntries, 10),
          CollectionMapper.sizeOrDefault(targetEntries, 10)));

        while (true) {
          boolean hasNextSource = sourceIterator.hasNext();
          if (!hasNextSource) break;
          boolean hasNextTarget = targetIterator.hasNext();
          if (!hasNextTarget) break;

          ValuePair entryPair = new ValuePair(sourceIterator.next(), targetIterator.next());
          entriesToMove.add(entryPair);
        }

        ArrayList pairs = new ArrayList<>();
        for (Object movedObj : entriesToMove) {
          ValuePair pairBase = (ValuePair) movedObj;
          DeviceEntry source = (DeviceEntry) pairBase.first;
          DeviceEntry targetEntry = (DeviceEntry) pairBase.second;

          ValuePair mapping = null;
          // Only sensors carry a value forward. Their last message under the brokerId|topic key is
          // read from the connection's message map, and the sensor's jsonPath is extracted from
          // it. Entries with no message or no extracted value are skipped.
          if (source instanceof SensorConfig) {
            Map topicMap = (Map) app4.getConnectionManager().messages.getValue();
            String brokerId = ((SensorConfig) source).brokerId;
            String topic = ((SensorConfig) source).topic;
            String brokerState = (String) Strings.getJoined(brokerId, "|", topic, topicMap);
            if (brokerState != null) {
              String extracted = JsonPaths.extract(brokerState, ((SensorConfig) source).jsonPath);
              if (extracted != null) {
                mapping = new ValuePair(targetEntry.getId(), extracted);
              }
            }
          }
          if (mapping != null) {
            pairs.add(mapping);
          }
        }
        // Maps each new entry id to its extracted value. The map is saved only when a cluster was
        // created.
        Map savedValues = MapOps.toMap(pairs);

        if (clusterId != null) {
          Objects2.saveSection(app4, targetSectionId, clusterId, savedValues);
        }
        // This is cleared on every path, including when nothing was moved.
        machineState.setValue(null);
        return unit;
      }
      // Runs for kind 6 and for any other value that matches no case.
      default: {
        Z2mDashApplication app5 = (Z2mDashApplication) app;
        String devicePage = (String) text;
        Entry brokerName = (MutableStateRef) first;
        MutableStateRef showAlert = (MutableStateRef) second;
        MutableStateRef selectedEntity = (MutableStateRef) third;

        ConnectionManager cm = app5.getConnectionManager();
        String brokerName2 = (String) brokerName.getValue();
        // The trailing MQTT wildcard covers every subtopic of the page. For example, "home/lamp"
        // becomes "home/lamp/#".
        String topic = devicePage + "/#";
        MqttClient client = (MqttClient) cm.clients.get(brokerName2);
        // If no client is registered under the stored broker name, the subscription is skipped but
        // the alert is still shown.
        if (client != null) {
          client.subscribe(topic);
        }
        showAlert.setValue(Boolean.TRUE);
        selectedEntity.setValue(null);
        return unit;
      }
    }
  }
}
