package oO0O0O00.o00Ooo0;

/** androidx.databinding.DataBindingComponent under its shortened name. */
public interface o000oo0O extends androidx.databinding.DataBindingComponent {
}
