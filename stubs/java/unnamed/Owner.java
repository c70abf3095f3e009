// Stand-in for an unidentified library (layer other): the owner a reference-counted entry belongs to; no members needed.
package unnamed;

public class Owner {
    /** TextInputService adapter role: the text input modifier node attached to it, or null. */
    public Record record;
}
