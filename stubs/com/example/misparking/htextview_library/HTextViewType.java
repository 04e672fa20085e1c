// Stand-in for the unpublished HTextView library module: the animation styles of HTextView.
package com.example.misparking.htextview_library;

public enum HTextViewType {
    LINE
}
