// Stand-in for kotlinx.serialization.json: JsonEncoder, an Encoder that writes JSON elements.
package unnamed;

public interface JsonEncoder extends Encoder {
}
