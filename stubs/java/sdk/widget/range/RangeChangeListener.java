// Stands in for the RangeSeekBar library's change listener (sdk.widget.range.RangeChangeListener),
// told of every value change and of the start and end of each drag.
package sdk.widget.range;

import com.jaygoo.widget.RangeSeekBar;

public interface RangeChangeListener {
    /**
     * isFromUser is true for a drag, false for a value set through setProgress.
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
