// Stand-in for an unidentified library (layer other): finds the index of a key (TaggedResult tag 1 forwards lookup to it).
package unnamed;

public interface IndexEstimator {
    int lookup(Object key);
}
