/*
 * Turns a 0 to 100 level into a value on the wrapped filter's own scale with linear interpolation,
 * then sets it on that filter.
 */
package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/*
 * maps a 0 to 100 level onto the filter's own range; other filters have no level
 */
public class FilterAdjuster {
    private final GPUImageFilter filter;

    public FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void adjust(int percentage) {
        // The class checks run in order and the first match wins. A filter of any other class is
        // left unchanged.
        if (filter instanceof GPUImageContrastFilter) {
            ((GPUImageContrastFilter) filter).setContrast(range(percentage, 0f, 2f));
        } else if (filter instanceof GPUImageBrightnessFilter) {
            ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1f, 1f));
        } else if (filter instanceof GPUImageSaturationFilter) {
            ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0f, 2f));
        } else if (filter instanceof GPUImageSepiaToneFilter) {
            ((GPUImageSepiaToneFilter) filter).setIntensity(range(percentage, 0f, 2f));
        } else if (filter instanceof GPUImageHueFilter) {
            ((GPUImageHueFilter) filter).setHue(range(percentage, 0f, 360f));
        } else if (filter instanceof GPUImageSharpenFilter) {
            ((GPUImageSharpenFilter) filter).setSharpness(range(percentage, -4f, 4f));
        } else if (filter instanceof GPUImageVignetteFilter) {
            // 0 starts the shade at its end (none); higher levels start it nearer the centre
            ((GPUImageVignetteFilter) filter).setVignetteStart(range(percentage, 0.75f, 0f));
        }
    }

    private float range(int percentage, float start, float end) {
        // Linear from start at 0 to end at 100. Contrast at 50 gives 1, brightness at 50 gives 0,
        // hue at 25 gives 90 and sharpness at 75 gives 2.
        return (end - start) * percentage / 100f + start;
    }
}
