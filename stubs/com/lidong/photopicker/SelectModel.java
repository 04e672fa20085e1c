// Stand-in for the unpublished PhotoPicker library (com.lidong.photopicker): single or multiple choice.
package com.lidong.photopicker;

public enum SelectModel {
    SINGLE, MULTI
}
