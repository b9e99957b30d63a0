/*
 * Returns a blurred copy of a bitmap with the given radius. The first call decides once, from the
 * device model, whether the RenderScript intrinsic blur may be used. That path runs
 * ScriptIntrinsicBlur into a copy and frees every RenderScript object on both success and failure.
 * Otherwise a software stack blur works on a mutable copy: a horizontal pass stores per-channel
 * row averages in r, g and b, and a vertical pass over those arrays writes the final pixels,
 * keeping each pixel's alpha.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.lang.reflect.Array;

public class BitmapBlur {
    /**
     * Null until the first blur call decides, then cached for the life of the process.
     */
    private static Boolean renderScriptAvailable;

    private static synchronized boolean isRenderScriptUsable() {
        if (renderScriptAvailable == null) {
            // The model is lower-cased with spaces removed, so "Nexus 10" becomes "nexus10" and
            // turns RenderScript off. A null model allows it.
            renderScriptAvailable = Boolean.valueOf(Build.MODEL == null || !Build.MODEL.toLowerCase().replace(" ", "").contains("nexus10"));
        }
        return renderScriptAvailable.booleanValue();
    }

    @SuppressLint({"NewApi"})
    public static Bitmap blur(Context context, Bitmap original, int radius) {
        if (isRenderScriptUsable()) {
            RenderScript rs = null;
            Allocation output = null;
            Allocation input = null;
            ScriptIntrinsicBlur script = null;
            Bitmap blurredBitmap;
            try {
                // A mutable copy with the same config receives the result, because the output
                // allocation is copied into it at the end.
                blurredBitmap = original.copy(original.getConfig(), true);
                rs = RenderScript.create(context);
                input = Allocation.createFromBitmap(rs, original, Allocation.MipmapControl.MIPMAP_NONE, 1);
                output = Allocation.createTyped(rs, input.getType());
                // The element is four unsigned 8-bit channels per pixel. The intrinsic accepts
                // radii above 0 up to 25, so other values fail here and go through the cleanup
                // below.
                script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                script.setRadius(radius);
                script.setInput(input);
                script.forEach(output);
                output.copyTo(blurredBitmap);
            } catch (Throwable th) {
                // Each object created so far is destroyed, in reverse order of creation, before
                // the failure is rethrown.
                if (script != null) {
                    script.destroy();
                }
                if (output != null) {
                    output.destroy();
                }
                if (input != null) {
                    input.destroy();
                }
                if (rs != null) {
                    rs.destroy();
                }
                throw th;
            }
            script.destroy();
            output.destroy();
            input.destroy();
            if (rs != null) {
                rs.destroy();
            }
            return blurredBitmap;
        }
        // Software stack blur: a horizontal pass followed by a vertical pass
        Bitmap bitmap = original.copy(original.getConfig(), true);
        // A radius below 1 returns null instead of a bitmap, so callers on this path must handle
        // null.
        if (radius < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int wh = w * h;
        int[] pix = new int[wh];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        // div is the window width: radius 2 gives 5 pixels, from two left of the centre to two
        // right of it.
        int div = (radius * 2) + 1;
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int[] vmin = new int[Math.max(w, h)];
        // divsum is radius + 1, and divsum2 is the total of the triangular weights. With radius 2
        // the weights 1,2,3,2,1 sum to 9. dv maps a weighted channel sum to its average: it has 9
        // * 256 = 2304 entries, which covers the largest sum 255 * 9 = 2295, and dv[i] = i / 9.
        int divsum = (div + 1) >> 1;
        int divsum2 = divsum * divsum;
        int divsum3 = divsum2 * 256;
        int[] dv = new int[divsum3];
        for (int i2 = 0; i2 < divsum3; i2++) {
            dv[i2] = i2 / divsum2;
        }
        // stack is a ring buffer of div slots, each holding the red, green and blue of one pixel
        // in the current window.
        int[][] stack = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, div, 3);
        int yi = 0;
        int yw = 0;
        int r1 = radius + 1;
        int y = 0;
        while (y < h) {
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int i3 = -radius;
            // Fills the window for a row. Indices are clamped to 0..wm so the edge pixel repeats,
            // and each sample gets weight r1 - |i|. Samples right of the centre go into the
            // in-sums; the centre and those left of it go into the out-sums.
            while (i3 <= radius) {
                int p = pix[yi + Math.min(wm, Math.max(i3, 0))];
                int[] sir = stack[i3 + radius];
                // Splits the ARGB int into red, green and blue; alpha is not blurred.
                sir[0] = (16711680 & p) >> 16;
                sir[1] = (65280 & p) >> 8;
                sir[2] = p & 255;
                int rbs = r1 - Math.abs(i3);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                if (i3 > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
                i3++;
            }
            int stackpointer = radius;
            int x = 0;
            // Moves the window one pixel right per step. The average is written, then the out-sum
            // is subtracted. The oldest slot leaves the out-sum and is refilled with the pixel
            // radius + 1 to the right, which joins the in-sum and the total. The pointer then
            // advances, so the new centre moves from the in-sum to the out-sum.
            while (x < w) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                int rsum2 = rsum - routsum;
                int gsum2 = gsum - goutsum;
                int bsum2 = bsum - boutsum;
                // This is the slot of the leftmost sample; adding div keeps the index non-negative
                // before the modulo.
                int[] sir2 = stack[((stackpointer - radius) + div) % div];
                int routsum2 = routsum - sir2[0];
                int goutsum2 = goutsum - sir2[1];
                int boutsum2 = boutsum - sir2[2];
                if (y == 0) {
                    // vmin holds, per column, the index of the pixel entering the window, clamped
                    // to the last column. It is filled on the first row and reused by every row,
                    // since all rows share the width.
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                int p2 = pix[yw + vmin[x]];
                int red = (p2 & 16711680) >> 16;
                sir2[0] = red;
                sir2[1] = (65280 & p2) >> 8;
                sir2[2] = p2 & 255;
                int rinsum2 = rinsum + sir2[0];
                int ginsum2 = ginsum + sir2[1];
                int binsum2 = binsum + sir2[2];
                int rsum3 = rsum2 + rinsum2;
                int gsum3 = gsum2 + ginsum2;
                int bsum3 = bsum2 + binsum2;
                stackpointer = (stackpointer + 1) % div;
                int[] sir3 = stack[stackpointer % div];
                routsum = routsum2 + sir3[0];
                goutsum = goutsum2 + sir3[1];
                boutsum = boutsum2 + sir3[2];
                rinsum = rinsum2 - sir3[0];
                ginsum = ginsum2 - sir3[1];
                binsum = binsum2 - sir3[2];
                x++;
                yi++;
                rsum = rsum3;
                gsum = gsum3;
                bsum = bsum3;
            }
            y++;
            yw += w;
        }
        int x2 = 0;
        while (x2 < w) {
            int rsum4 = 0;
            int gsum4 = 0;
            int bsum4 = 0;
            int rinsum3 = 0;
            int ginsum3 = 0;
            int binsum3 = 0;
            int routsum3 = 0;
            int goutsum3 = 0;
            int boutsum3 = 0;
            // yp starts radius rows above the top, and Math.max clamps those rows to row 0. yp
            // stops advancing at the last row, so with h = 2 and radius 2 the samples come from
            // rows 0, 0, 0, 1 and 1.
            int yp = (-radius) * w;
            int y3 = -radius;
            while (y3 <= radius) {
                int yi2 = x2 + Math.max(0, yp);
                int[] sir4 = stack[y3 + radius];
                sir4[0] = r[yi2];
                sir4[1] = g[yi2];
                sir4[2] = b[yi2];
                int rbs2 = r1 - Math.abs(y3);
                rsum4 += r[yi2] * rbs2;
                gsum4 += g[yi2] * rbs2;
                bsum4 += b[yi2] * rbs2;
                if (y3 > 0) {
                    rinsum3 += sir4[0];
                    ginsum3 += sir4[1];
                    binsum3 += sir4[2];
                } else {
                    routsum3 += sir4[0];
                    goutsum3 += sir4[1];
                    boutsum3 += sir4[2];
                }
                if (y3 < hm) {
                    yp += w;
                }
                y3++;
            }
            int stackpointer = radius;
            int yi3 = x2;
            int y4 = 0;
            while (y4 < h) {
                // Keeps the pixel's original alpha and packs the averaged channels back in.
                pix[yi3] = (pix[yi3] & 0xff000000) | (dv[rsum4] << 16) | (dv[gsum4] << 8) | dv[bsum4];
                int rsum5 = rsum4 - routsum3;
                int gsum5 = gsum4 - goutsum3;
                int bsum5 = bsum4 - boutsum3;
                int[] sir5 = stack[((stackpointer - radius) + div) % div];
                int routsum4 = routsum3 - sir5[0];
                int goutsum4 = goutsum3 - sir5[1];
                int boutsum4 = boutsum3 - sir5[2];
                if (x2 == 0) {
                    // vmin now holds the start offset of the row entering the window, radius + 1
                    // below and clamped to the last row. It is filled during column 0 and reused
                    // by later columns.
                    vmin[y4] = Math.min(y4 + r1, hm) * w;
                }
                int p3 = vmin[y4] + x2;
                sir5[0] = r[p3];
                sir5[1] = g[p3];
                sir5[2] = b[p3];
                int rinsum4 = rinsum3 + sir5[0];
                int ginsum4 = ginsum3 + sir5[1];
                int binsum4 = binsum3 + sir5[2];
                rsum4 = rsum5 + rinsum4;
                gsum4 = gsum5 + ginsum4;
                bsum4 = bsum5 + binsum4;
                int stackpointer2 = (stackpointer + 1) % div;
                int[] sir6 = stack[stackpointer2];
                routsum3 = routsum4 + sir6[0];
                goutsum3 = goutsum4 + sir6[1];
                boutsum3 = boutsum4 + sir6[2];
                rinsum3 = rinsum4 - sir6[0];
                ginsum3 = ginsum4 - sir6[1];
                binsum3 = binsum4 - sir6[2];
                yi3 += w;
                y4++;
                stackpointer = stackpointer2;
            }
            x2++;
        }
        // Results go into the copy, so the original is not written on this path.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
