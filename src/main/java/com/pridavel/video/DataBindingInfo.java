/*
 * Marker class carrying the BindingBuildInfo annotation for data binding.
 */
package com.pridavel.video;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
