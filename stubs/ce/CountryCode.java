// Stand-in: com.hbb20.CCPCountry under the name the code calls.
package ce;

import com.hbb20.CCPCountry;

public class CountryCode extends CCPCountry {
}
