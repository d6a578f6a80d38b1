/*
 * Events the picker views raise on taps: view pictures, delete, add with a free-slot count, and
 * re-upload.
 */
package com.vincent.showimageview;

import java.util.List;

public interface ImageShowPickerListener {

    void showPic(int position, List<String> photoList, List<String> picNetList);

    void deletePic(int position);

    void addPic(int position, int enableNum);

    void reUpload(int position);
}
