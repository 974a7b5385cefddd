// Stand-in for the ads SDK's adapter initialisation listener (not rebuilt).
package e.c.b.b.e.a;

public class uc {
}
