// Stand-in for Play Billing's BillingFlowParams (library not served) under the name the code calls,
// the fields the code sets: a = obfuscated account id, b = obfuscated profile id, c = whether the
// products carry a package name, d = offer personalized, e = subscription update params, f = the
// product params, g = the (legacy) SKU details.
package d6;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public e.j_2 e;
    public List f;
    public ArrayList g;
}
