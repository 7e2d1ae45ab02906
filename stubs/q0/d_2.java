// Stands in for the entry type (only named) that q0.c_2's callback receives.
package q0;

public class d_2 {
}
