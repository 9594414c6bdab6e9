/*
 * Presents either a FileOutputStream (kind 0) or an okio Buffer (kind 1) as an OutputStream, and
 * the constructor used fixes the kind. Every write is routed to the target that matches the kind.
 * close does nothing, so the caller must close a file target itself. flush reaches only the file
 * stream, because a Buffer holds its data in memory.
 */
package app.handlers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import common.Checks;

public final class SinkOutputStream extends OutputStream {
    /**
     * 0 means the file target and 1 means the buffer target; every method branches on this value.
     */
    public final int kind;
    public final Object target;

    public SinkOutputStream(final FileOutputStream target) {
        this.kind = 0;
        this.target = target;
    }

    // Closing is ignored so the underlying stream stays open.
    @Override
    public void close() {
    }

    @Override
    public void flush() throws IOException {
        switch (this.kind) {
            case 0: {
                ((FileOutputStream) this.target).flush();
                return;
            }
            default: {}
        }
    }

    @Override
    public String toString() {
        final int kind = this.kind;
        if (kind == 1) {
            // Only the buffer form has a custom description: the buffer's own text followed by
            // ".outputStream()".
            return (okio.Buffer) this.target + ".outputStream()";
        }
        return super.toString();
    }

    @Override
    public void write(final int n) throws IOException {
        switch (this.kind) {
            case 0: {
                ((FileOutputStream) this.target).write(n);
                return;
            }
            // The int is narrowed to its low byte, as the OutputStream contract requires; for
            // example 0x1FF writes 0xFF.
            default: {
                ((okio.Buffer) this.target).writeByte((byte) n);
            }
        }
    }

    public SinkOutputStream(final okio.Buffer buffer) {
        this.kind = 1;
        this.target = buffer;
    }

    @Override
    public void write(final byte[] b) throws IOException {
        final int kind = this.kind;
        if (kind == 0) {
            Checks.checkParameter(b, "b");
            ((FileOutputStream) this.target).write(b);
            return;
        }
        // For the buffer form, OutputStream.write(byte[]) forwards to write(b, 0, b.length), which
        // reaches the buffer branch below.
        super.write(b);
    }

    @Override
    public void write(final byte[] array, final int n, final int n2) throws IOException {
        switch (this.kind) {
            case 0: {
                Checks.checkParameter(array, "bytes");
                ((FileOutputStream) this.target).write(array, n, n2);
                return;
            }
            default: {
                ((okio.Buffer) this.target).write(array, n, n2);
            }
        }
    }
}
