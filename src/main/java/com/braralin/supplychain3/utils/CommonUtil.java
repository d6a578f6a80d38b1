package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseApplication;
import com.braralin.supplychain3.bean.DeepSelectorBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by every screen: navigation, toasts, input limits, number formats, device and app
 * facts, pictures for upload.
 */
public class CommonUtil {

    /**
     * Longest side of a picture after compressedImg.
     */
    private static final int IMG_MAX_SIDE = 1280;

    /** The extras are always there (empty without a bundle): the screens read getIntent().getExtras() unchecked. */
    private static Intent intent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle != null ? bundle : new Bundle());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void gotoActivity(Context context, Class<?> cls) {
        gotoActivity(context, cls, (Bundle) null);
    }

    public static void gotoActivity(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(intent(context, cls, bundle));
    }

    /**
     * Opens cls for a result; it comes back to activity's onActivityResult with requestCode.
     */
    public static void gotoActivity(Activity activity, Class<?> cls, int requestCode) {
        gotoActivity(activity, cls, null, requestCode);
    }

    public static void gotoActivity(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        activity.startActivityForResult(intent(activity, cls, bundle), requestCode);
    }

    /**
     * Like gotoActivity, but when cls is already in the back stack the screens above it are closed
     * and it is reused.
     */
    public static void gotoActivityTop(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = intent(activity, cls, bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void showToast(Context context, String text) {
        ToastUtil.show(context, text);
    }

    public static boolean isListEnable(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * The text of a value for a form field: null gives "".
     */
    public static String getText(Object value) {
        return value == null ? "" : value.toString();
    }

    public static void setText(TextView textView, String text) {
        ViewUtils.setText(textView, text);
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setCursorPositionAtLast(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public static void setCompoundDrawablesRight(Context context, int drawableRes, TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Shows the password in clear text while visible is true.
     */
    public static void checkEyeVisible(boolean visible, EditText editText) {
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    /**
     * Keeps at most decimalDigits decimals in the number being typed: extra decimals are cut off and
     * a lone "." becomes "0.". With 0 digits no dot is kept.
     */
    public static void controlInput(EditText editText, String input, int decimalDigits) {
        if (".".equals(input)) {
            editText.setText(decimalDigits > 0 ? "0." : "");
            editText.setSelection(editText.length());
            return;
        }
        int dot = input.indexOf('.');
        if (dot >= 0 && (decimalDigits <= 0 || input.length() - 1 - dot > decimalDigits)) {
            editText.setText(input.substring(0, decimalDigits > 0 ? dot + decimalDigits + 1 : dot));
            editText.setSelection(editText.length());
        }
    }

    public static void hideSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * brightness 0..1 for this screen only, e.g. 1 while a pay code is shown.
     */
    public static void changeScreenBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }

    public static int getColorPrimaryAttr(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true)) {
            return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                    ? value.data : ContextCompat.getColor(context, value.resourceId);
        }
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    /**
     * Id of the drawable named name, 0 when there is none.
     */
    public static int getResourceRid(Context context, String name) {
        return TextUtils.isEmpty(name) ? 0
                : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Key of a picked item in the selection maps: its selector id.
     */
    public static String getBeanId(DeepSelectorBean bean) {
        return bean.getDeepSelectorId();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Name of the process this code runs in; the package name for the main process.
     */
    public static String getAppProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    /**
     * The device's serial number, "unknown" when it is not readable.
     */
    @SuppressWarnings("deprecation")
    public static String getSerialNumber() {
        String serial = Build.SERIAL;
        return TextUtils.isEmpty(serial) ? Build.UNKNOWN : serial;
    }

    public static void removeCookie(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
    }

    public static double getStringToDecimal(String text) {
        return ConvertUtils.toDouble(text);
    }

    public static double stringToDouble(String text) {
        return ConvertUtils.toDouble(text);
    }

    public static int getStringToInt(String text) {
        return ConvertUtils.toInt(text, 0);
    }

    /**
     * value rounded half up to 2 decimals.
     */
    public static double getDecimalValue(double value) {
        return ConvertUtils.round2(value);
    }

    /**
     * value with 2 decimals, e.g. 12.5 gives "12.50".
     */
    public static String getDoubleToFormat(double value) {
        return ConvertUtils.round2Str(value);
    }

    /**
     * A number in text with 2 decimals; text that is no number counts as 0.
     */
    public static String getStringToDAF(String text) {
        return ConvertUtils.round2Str(text);
    }

    /**
     * value for display without an exponent and without trailing zeros, e.g. 1.0E7 gives 10000000.
     */
    public static String formatNormalDouble(double value) {
        return ConvertUtils.toString(value);
    }

    /**
     * An amount short enough for a report cell: from 10000 up in 万 with 2 decimals
     * (123456 gives 12.35万), below that as is.
     */
    public static String limitAmt(double amount) {
        if (Math.abs(amount) >= 10000) {
            return new BigDecimal(String.valueOf(amount)).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP)
                    .toPlainString() + "万";
        }
        return ConvertUtils.toString(amount);
    }

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    /**
     * A resident ID number: 18 characters whose last one is the check code of the first 17, or the
     * older 15 digits.
     */
    public static boolean isIDCardNo(String id) {
        if (id == null) {
            return false;
        }
        id = id.trim().toUpperCase(Locale.ROOT);
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK.charAt(sum % 11) == id.charAt(17);
    }

    /**
     * A smaller JPEG copy of the picture at path (longest side at most 1280 px) in the cache
     * folder, and its path; path itself when it cannot be read.
     */
    public static String compressedImg(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) {
            return path;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (side / options.inSampleSize > IMG_MAX_SIDE * 2) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        float scale = Math.min(1f, IMG_MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File out = new File(BaseApplication.getContext().getCacheDir(), "small_" + new File(path).getName());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The file at path as Base64 text (one line), as the upload calls send it; "" when it cannot be
     * read.
     */
    public static String img2String(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bos.write(buf, 0, n);
            }
            return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
