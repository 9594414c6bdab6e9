/*
 * Groups twelve stateless two-argument functions, one per shared instance from v (code 0) to G
 * (code 11), with h(Object, Object) dispatching on the fixed code u. Codes 1 to 3 order files by
 * modification time. Codes 4 to 11 combine an accumulator with an nf.f_2 element. Code 0 completes
 * a pending update's deferred with a failure.
 */
package b1;

import androidx.lifecycle.x1_2;

import gg.d1_2;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class s_2 extends xf.i_2 implements wf.p_2 {
    public static final s_2 v = new s_2(0);
    public static final s_2 w_2 = new s_2(1);
    public static final s_2 x = new s_2(2);
    public static final s_2 y = new s_2(3);
    public static final s_2 z = new s_2(4);
    public static final s_2 A = new s_2(5);
    public static final s_2 B = new s_2(6);
    public static final s_2 C = new s_2(7);
    public static final s_2 D = new s_2(8);
    public static final s_2 E = new s_2(9);
    public static final s_2 F = new s_2(10);
    public static final s_2 G = new s_2(11);
    /**
     * Branch code, 0 to 11 for the shared instances; any other value falls to the default cases.
     */
    public final int u;

    public s_2(int i5) {
        super(2);
        this.u = i5;
    }

    /**
     * Comparator body for codes 1 to 3; all three branches are identical and put the newest file
     * first. Example: file modified at 2000 and file2 at 1000 give i5 = 1, returned as -1, so file
     * sorts first; equal times return 0. A null file gives a null Long, passed to bc.k0_2.k, which
     * cannot be unboxed.
     */
    public final Integer a(File file, File file2) {
        int i5 = 0;
        Long valueOf = null;
        switch (this.u) {
            case 1: {
                Long firstModified = file != null ? Long.valueOf(file.lastModified()) : null;
                bc.k0_2.k(firstModified);
                long lastModified = firstModified;
                if (file2 != null) {
                    valueOf = Long.valueOf(file2.lastModified());
                }
                bc.k0_2.k(valueOf);
                long lastModified2 = valueOf;
                if (lastModified < lastModified2) {
                    i5 = -1;
                } else if (lastModified != lastModified2) {
                    i5 = 1;
                }
                return Integer.valueOf(-i5);
            }
            case 2: {
                Long firstModified = file != null ? Long.valueOf(file.lastModified()) : null;
                bc.k0_2.k(firstModified);
                long lastModified3 = firstModified;
                if (file2 != null) {
                    valueOf = Long.valueOf(file2.lastModified());
                }
                bc.k0_2.k(valueOf);
                long lastModified4 = valueOf;
                if (lastModified3 < lastModified4) {
                    i5 = -1;
                } else if (lastModified3 != lastModified4) {
                    i5 = 1;
                }
                return Integer.valueOf(-i5);
            }
            default: {
                Long firstModified = file != null ? Long.valueOf(file.lastModified()) : null;
                bc.k0_2.k(firstModified);
                long lastModified5 = firstModified;
                if (file2 != null) {
                    valueOf = Long.valueOf(file2.lastModified());
                }
                bc.k0_2.k(valueOf);
                long lastModified6 = valueOf;
                if (lastModified5 < lastModified6) {
                    i5 = -1;
                } else if (lastModified5 != lastModified6) {
                    i5 = 1;
                }
                return Integer.valueOf(-i5);
            }
        }
    }

    /**
     * Fold step for codes 5 and 6, taking the element and the accumulator. Code 5 takes acc.G of
     * the element's key, and if that is nf.i_2.u, the element stands alone. If n then finds a
     * value under x1_2.A, that value becomes the first half of the outer nf.c_2, with the element
     * next, followed by what G leaves when that is not empty. Code 6 returns acc.z(element).
     */
    public final nf.h_2 d(nf.f_2 element, nf.h_2 acc) {
        switch (this.u) {
            case 5: {
                bc.k0_2.n(acc, "acc");
                bc.k0_2.n(element, "element");
                nf.h_2 remaining = acc.G(element.getKey());
                nf.i_2 empty = nf.i_2.u;
                if (remaining != empty) {
                    x1_2 interceptorKey = x1_2.A;
                    nf.e_2 interceptor = (nf.e_2) remaining.n(interceptorKey);
                    if (interceptor == null) {
                        return new nf.c_2(element, remaining);
                    }
                    nf.h_2 rest = remaining.G(interceptorKey);
                    if (rest == empty) {
                        return new nf.c_2(interceptor, element);
                    }
                    return new nf.c_2(interceptor, new nf.c_2(element, rest));
                }
                return element;
            }
            default:
                return acc.z(element);
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i6 = 0;
        switch (this.u) {
            case 0: {
                // Code 0: for an o_2 message, completes its deferred b with a failure, and a null
                // th becomes a CancellationException. Other messages are ignored.
                p_2 message = (p_2) obj;
                Throwable th = (Throwable) obj2;
                bc.k0_2.n(message, "msg");
                if (message instanceof o_2) {
                    o_2 update = (o_2) message;
                    Throwable cause = th == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : th;
                    d1_2 deferred = (gg.o_2) update.b;
                    deferred.getClass();
                    gg.r_2 completion = new gg.r_2(false, cause);
                    Object state;
                    // b0 is retried with a fresh L() snapshot for as long as it returns d6.w.d;
                    // any other result ends the loop.
                    do {
                        state = deferred.b0(deferred.L(), completion);
                    } while (state != d6.w.b && state != d6.w.c && state == d6.w.d);
                }
                return kf.j_2.a;
            }
            case 1:
                // Codes 1 to 3 all sort files newest first through a(File, File).
                return a((File) obj, (File) obj2);
            case 2:
                return a((File) obj, (File) obj2);
            case 3:
                return a((File) obj, (File) obj2);
            case 4: {
                // Code 4 joins element strings with ", ": acc "" and element X give "X", then acc
                // "X" and element Y give "X, Y".
                String str = (String) obj;
                nf.f_2 element = (nf.f_2) obj2;
                bc.k0_2.n(str, "acc");
                bc.k0_2.n(element, "element");
                String text = element.toString();
                if (str.length() != 0) {
                    i6 = 1;
                }
                if (i6 == 0) {
                    return text;
                }
                return str + ", " + text;
            }
            case 5:
                // Codes 5 and 6 receive the accumulator first and the element second, and pass
                // them to d in reversed order.
                return d((nf.f_2) obj2, (nf.h_2) obj);
            case 6:
                return d((nf.f_2) obj2, (nf.h_2) obj);
            case 7: {
                // Codes 7, 9 and 11 return the accumulator unchanged. Code 8 counts elements, so
                // folding three elements from 0 yields 3. Code 10 passes the accumulator to
                // a6.a_2.v and returns null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                nf.f_2 element = (nf.f_2) obj2;
                return Boolean.valueOf(booleanValue);
            }
            case 8: {
                int intValue = ((Number) obj).intValue();
                nf.f_2 element = (nf.f_2) obj2;
                return Integer.valueOf(intValue + 1);
            }
            case 9: {
                nf.f_2 element = (nf.f_2) obj2;
                return obj;
            }
            case 10: {
                a6.a_2.v(obj);
                nf.f_2 element = (nf.f_2) obj2;
                return null;
            }
            default: {
                lg.x_2 acc = (lg.x_2) obj;
                nf.f_2 element = (nf.f_2) obj2;
                return acc;
            }
        }
    }
}
