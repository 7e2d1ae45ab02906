// Stands in for a Compose layout node reference under its obfuscated name (only the type is named).
package j1;

public class o0_2 {
}
