package unnamed;

import java.util.List;

/**
 * A home cluster card's retopic button: opens the "change the topic of all panels" dialog, its text
 * field (topicState) starting at the panels' common topic, by setting openState to this action; the
 * dialog reads panels, section, clusterId and label from here.
 */
public final class KindAction implements Action {
    public final List panels;
    public final DeviceSection section;
    public final String clusterId;
    public final String label;
    public final MutableStateRef openState;
    public final MutableStateRef topicState;

    public KindAction(List panels, DeviceSection section, String clusterId, String label, MutableStateRef openState,
            MutableStateRef topicState) {
        this.panels = panels;
        this.section = section;
        this.clusterId = clusterId;
        this.label = label;
        this.openState = openState;
        this.topicState = topicState;
    }

    @Override
    public void run() {
        topicState.setValue(Modes.commonTopic(panels));
        openState.setValue(this);
    }
}
