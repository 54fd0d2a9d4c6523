// Stand-in for a solver row type; used as a type only.
package p;

public class Piece {
}
