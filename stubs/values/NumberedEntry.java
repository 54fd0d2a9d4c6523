// Stand-in for the protobuf encoder's numbered value: the number written in place of an ordinal.
package values;

public class NumberedEntry {
    public int number;
}
