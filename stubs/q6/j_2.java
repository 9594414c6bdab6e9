// Stand-in: com.bumptech.glide.load.resource.bitmap.CircleCrop under the name the code calls (the
// chat list crops profile icons to a circle).
package q6;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class j_2 extends CircleCrop {
}
