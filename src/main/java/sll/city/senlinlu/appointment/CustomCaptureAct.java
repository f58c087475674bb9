/*
 * Runs a one-shot QR decode inside onCreate and finishes before the screen is used. It picks a
 * file path, decodes the picture on the main thread, packs the outcome into a result Intent and
 * calls finish. decode loads the file into a Bitmap, copies its pixels into an int array and
 * binarizes them with HybridBinarizer. It then tries MultiFormatReader twice, the second time with
 * the PURE_BARCODE hint. A null path, a missing or unreadable file, bytes that are not an image
 * and a picture with no readable code all end in null, which becomes result_type 2.
 */
package sll.city.senlinlu.appointment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * 扫码签到. Decodes the QR code in the picture it is handed (the "image_path" extra, or else the
 * "capture.image" system property) and returns result_type 1 with result_string, or result_type 2
 * when nothing can be decoded.
 */
public class CustomCaptureAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv_title = new TextView(this);
        tv_title.setText("扫描二维码");
        setContentView(tv_title);
        String path = getIntent().getStringExtra("image_path");
        if (path == null) {
            path = System.getProperty("capture.image");
        }
        String result = decode(path);
        Intent intent = new Intent();
        if (result != null) {
            intent.putExtra("result_type", 1);
            intent.putExtra("result_string", result);
        } else {
            intent.putExtra("result_type", 2);
        }
        // RESULT_OK is set on failure as well, so the caller must read result_type to tell the
        // cases apart.
        setResult(RESULT_OK, intent);
        finish();
    }

    private String decode(String path) {
        Bitmap bitmap = null;
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 1000 by 1000 picture needs 1,000,000 ints, about 4 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(image).getText();
        } catch (NotFoundException e) {
            // a few clean codes are missed by the finder; read them again as a plain code picture
            try {
                return new MultiFormatReader().decode(image,
                        Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
            } catch (NotFoundException again) {
                return null;
            }
        }
    }
}
