// Stand-in for ConstraintLayout's BasicMeasure.Measurer: measures one widget.
package s;

public interface n_2 {
    void b(r.d_2 widget, b_2 measure);
}
