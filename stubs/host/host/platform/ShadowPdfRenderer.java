// Shadow of the platform's PdfRenderer, whose PDF engine (native) Robolectric does not carry:
// it reads the page count and page size from the file's page objects (/Type /Page, else the
// page tree's /Count; the first /MediaBox) and lays out blank pages of that size.
package host.platform;

import android.os.ParcelFileDescriptor;
import android.graphics.pdf.PdfRenderer;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private int pageCount;
    private int width = 612;
    private int height = 792;
    private boolean closed;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        byte[] bytes;
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            bytes = in.readAllBytes();
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("file not in PDF format or corrupted");
        Matcher page = PAGE.matcher(text);
        while (page.find()) pageCount++;
        if (pageCount == 0) {
            Matcher count = COUNT.matcher(text);
            while (count.find()) pageCount = Math.max(pageCount, Integer.parseInt(count.group(1)));
        }
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            width = (int) Math.round(Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1)));
            height = (int) Math.round(Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)));
        }
    }

    @Implementation
    protected int getPageCount() {
        // Answers even after close, where the platform's getPageCount throws
        // IllegalStateException.
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (closed) throw new IllegalStateException("Already closed");
        if (index < 0 || index >= pageCount) throw new IllegalArgumentException("Invalid page index");
        // Unlike the platform, which refuses a new page while another is still open, any number of
        // pages may be open here.
        PdfRenderer.Page page = Shadow.newInstanceOf(PdfRenderer.Page.class);
        ShadowPdfRendererPage shadow = Shadow.extract(page);
        shadow.index = index;
        shadow.width = width;
        shadow.height = height;
        return page;
    }

    @Implementation
    protected void close() {
        // Closing twice, or with a page open, does not throw, unlike the platform.
        closed = true;
    }

    @Implementation
    protected void finalize() {
    }
}
