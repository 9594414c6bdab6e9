// Stand-in: com.bumptech.glide.request.Request under the name the code calls.
package request;

public interface Request extends com.bumptech.glide.request.Request {
}
