/*
 * A value class with 23 final fields, each set once by the constructor. equals compares them field
 * by field, hashCode folds them with the 31-multiplier scheme, and toString prints them in
 * declaration order. name, every List, rangePairs and batteryType are dereferenced without null
 * checks in equals and hashCode, so they must be non-null. group, groupId, clusterId, groupOrder,
 * dashboardOrder and orderVersion may be null. The fields keep the collections that were passed
 * in, so changing one of those lists or the map afterwards changes the holder's equality and hash.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class DeviceAppConfig {
    public final String name;
    public final String group;
    public final String groupId;
    public final String clusterId;
    public final Integer groupOrder;
    public final Integer dashboardOrder;
    public final List panelFields;
    public final List labels;
    /**
     * Compared with Map.equals, so two configs whose maps hold the same entries in a different
     * insertion order are still equal; only toString shows that order.
     */
    public final LinkedHashMap rangePairs;
    public final List panelClusters;
    public final List panelClusterIds;
    public final List panelIds;
    public final List panelOrders;
    public final List panelDecimals;
    public final List panelUnits;
    public final List panelIcons;
    public final List panelTopics;
    public final List panelIdealTopics;
    public final List panelIdealMinPaths;
    public final List panelIdealMaxPaths;
    public final List controls;
    public final Long orderVersion;
    /**
     * Compared by reference (==) in equals and hashed last.
     */
    public final BatteryType batteryType;

    /**
     * Stores each argument as given, without validation or copying, so a bad null fails only
     * later, in equals or hashCode, and not at construction.
     */
    public DeviceAppConfig(String name, String group, String groupId, String clusterId, Integer groupOrder,
            Integer dashboardOrder, List panelFields, List labels, LinkedHashMap rangePairs, List panelClusters,
            List panelClusterIds, List panelIds, List panelOrders, List panelDecimals, List panelUnits,
            List panelIcons, List panelTopics, List panelIdealTopics, List panelIdealMinPaths,
            List panelIdealMaxPaths, List controls, Long orderVersion, BatteryType batteryType) {
        this.name = name;
        this.group = group;
        this.groupId = groupId;
        this.clusterId = clusterId;
        this.groupOrder = groupOrder;
        this.dashboardOrder = dashboardOrder;
        this.panelFields = panelFields;
        this.labels = labels;
        this.rangePairs = rangePairs;
        this.panelClusters = panelClusters;
        this.panelClusterIds = panelClusterIds;
        this.panelIds = panelIds;
        this.panelOrders = panelOrders;
        this.panelDecimals = panelDecimals;
        this.panelUnits = panelUnits;
        this.panelIcons = panelIcons;
        this.panelTopics = panelTopics;
        this.panelIdealTopics = panelIdealTopics;
        this.panelIdealMinPaths = panelIdealMinPaths;
        this.panelIdealMaxPaths = panelIdealMaxPaths;
        this.controls = controls;
        this.orderVersion = orderVersion;
        this.batteryType = batteryType;
    }

    /**
     * Stops at the first field that differs. The nullable fields go through Objects2.areEqual,
     * while the rest call equals directly on this side's value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceAppConfig)) {
            return false;
        }
        DeviceAppConfig deviceAppConfig = (DeviceAppConfig) obj;
        return this.name.equals(deviceAppConfig.name) && Objects2.areEqual(this.group, deviceAppConfig.group) && Objects2.areEqual(this.groupId, deviceAppConfig.groupId) && Objects2.areEqual(this.clusterId, deviceAppConfig.clusterId) && Objects2.areEqual(this.groupOrder, deviceAppConfig.groupOrder) && Objects2.areEqual(this.dashboardOrder, deviceAppConfig.dashboardOrder) && this.panelFields.equals(deviceAppConfig.panelFields) && this.labels.equals(deviceAppConfig.labels) && this.rangePairs.equals(deviceAppConfig.rangePairs) && this.panelClusters.equals(deviceAppConfig.panelClusters) && this.panelClusterIds.equals(deviceAppConfig.panelClusterIds) && this.panelIds.equals(deviceAppConfig.panelIds) && this.panelOrders.equals(deviceAppConfig.panelOrders) && this.panelDecimals.equals(deviceAppConfig.panelDecimals) && this.panelUnits.equals(deviceAppConfig.panelUnits) && this.panelIcons.equals(deviceAppConfig.panelIcons) && this.panelTopics.equals(deviceAppConfig.panelTopics) && this.panelIdealTopics.equals(deviceAppConfig.panelIdealTopics) && this.panelIdealMinPaths.equals(deviceAppConfig.panelIdealMinPaths) && this.panelIdealMaxPaths.equals(deviceAppConfig.panelIdealMaxPaths) && this.controls.equals(deviceAppConfig.controls) && Objects2.areEqual(this.orderVersion, deviceAppConfig.orderVersion) && this.batteryType == deviceAppConfig.batteryType;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order as (result + fieldHash) * 31, with a null field
        // counting as 0. For example, if name.hashCode() is 5 and group is null, result after the
        // group step is (5 * 31 + 0) * 31 = 4805.
        int result = this.name.hashCode() * 31;
        String group = this.group;
        result = (result + (group == null ? 0 : group.hashCode())) * 31;
        String groupId = this.groupId;
        result = (result + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String clusterId = this.clusterId;
        result = (result + (clusterId == null ? 0 : clusterId.hashCode())) * 31;
        Integer groupOrder = this.groupOrder;
        result = (result + (groupOrder == null ? 0 : groupOrder.hashCode())) * 31;
        Integer dashboardOrder = this.dashboardOrder;
        result = (result + (dashboardOrder == null ? 0 : dashboardOrder.hashCode())) * 31;
        // Each list is folded through HashUtil.accumulate with the same multiplier 31 as the
        // inline steps.
        result = HashUtil.accumulate(this.panelFields, result, 31);
        result = HashUtil.accumulate(this.labels, result, 31);
        // The map is written inline rather than passed to HashUtil.accumulate, but it follows the
        // same (hash + result) * 31 step.
        result = (this.rangePairs.hashCode() + result) * 31;
        result = HashUtil.accumulate(this.panelClusters, result, 31);
        result = HashUtil.accumulate(this.panelClusterIds, result, 31);
        result = HashUtil.accumulate(this.panelIds, result, 31);
        result = HashUtil.accumulate(this.panelOrders, result, 31);
        result = HashUtil.accumulate(this.panelDecimals, result, 31);
        result = HashUtil.accumulate(this.panelUnits, result, 31);
        result = HashUtil.accumulate(this.panelIcons, result, 31);
        result = HashUtil.accumulate(this.panelTopics, result, 31);
        result = HashUtil.accumulate(this.panelIdealTopics, result, 31);
        result = HashUtil.accumulate(this.panelIdealMinPaths, result, 31);
        result = HashUtil.accumulate(this.panelIdealMaxPaths, result, 31);
        result = HashUtil.accumulate(this.controls, result, 31);
        Long orderVersion = this.orderVersion;
        result = (result + (orderVersion != null ? orderVersion.hashCode() : 0)) * 31;
        // The battery-type hash is added without a trailing * 31, which ends the chain.
        return this.batteryType.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Strings.startBuilder and Strings.appendAll supply the opening pieces; their arguments
        // alternate label text and field values.
        StringBuilder builder = Strings.startBuilder("DeviceAppConfig(name=", this.name, ", group=", this.group, ", groupId=");
        Strings.appendAll(builder, this.groupId, ", clusterId=", this.clusterId, ", groupOrder=");
        // From groupOrder onward, fields go through StringBuilder.append(Object), which prints a
        // null field as the text null.
        return builder.append(this.groupOrder).append(", dashboardOrder=").append(this.dashboardOrder)
                .append(", panelFields=").append(this.panelFields).append(", labels=").append(this.labels)
                .append(", rangePairs=").append(this.rangePairs).append(", panelClusters=").append(this.panelClusters)
                .append(", panelClusterIds=").append(this.panelClusterIds).append(", panelIds=").append(this.panelIds)
                .append(", panelOrders=").append(this.panelOrders).append(", panelDecimals=").append(this.panelDecimals)
                .append(", panelUnits=").append(this.panelUnits).append(", panelIcons=").append(this.panelIcons)
                .append(", panelTopics=").append(this.panelTopics).append(", panelIdealTopics=")
                .append(this.panelIdealTopics).append(", panelIdealMinPaths=").append(this.panelIdealMinPaths)
                .append(", panelIdealMaxPaths=").append(this.panelIdealMaxPaths).append(", controls=")
                .append(this.controls).append(", orderVersion=").append(this.orderVersion)
                .append(", batteryType=").append(this.batteryType).append(")").toString();
    }
}
