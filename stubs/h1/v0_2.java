// Stands in for the handle type (only named) that the effect node reads back.
package h1;

public interface v0_2 {
}
