/*
 * Holds fixed attribute id arrays, each in ascending numeric order. Some ids recur across arrays:
 * paddingAttrIds shares two ids with layoutAttrIds and one with textAttrIds, and colorAttrIds
 * starts with coreAttrIds' first id.
 */
package unnamed;

// attribute id arrays (framework and app attributes)
public abstract class StyleableAttrIds {
    public static final int[] coreAttrIds = {16843173, 16843551, 16844359, 2130903090, 2130903766};
    public static final int[] layoutAttrIds = {2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644};
    public static final int[] textAttrIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903635, 2130903645, 2130903646, 2130903647, 2130904499};
    public static final int[] paddingAttrIds = {2130903643, 2130903644, 2130903646};
    public static final int[] themeAttrIds = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] colorAttrIds = {16843173, 16844052};
}
