// Stand-in for the JSON extractor (obfuscated Gson), which the app creates and never calls.
package e.c.e;

public class i_2 {
}
