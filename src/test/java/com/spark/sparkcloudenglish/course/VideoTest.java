/*
 * Drives VideoActivity on its own under Robolectric with a lecture of two lessons built by hand.
 * It checks that the lesson at "pos" plays, that the total time shows once the player is prepared,
 * that the toggle pauses and resumes, that a user's seek moves the position and labels, and that
 * tapping the list switches lesson. The test works the Robolectric video view directly: it sets
 * the duration and fires the prepared callback itself.
 */
package com.spark.sparkcloudenglish.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Question;
import com.spark.sparkcloudenglish.model.Tip;
import com.spark.sparkcloudenglish.ui.course.VideoActivity;
import com.spark.sparkcloudenglish.widget.BitterVideoView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

	@Test
	public void playPauseSeekAndSwitchLesson() {
		Question lecture = new Question();
		for (String name : new String[] { "元音字母", "辅音字母" }) {
			Tip lesson = new Tip();
			lesson.setValue(name);
			// The extra is the path the player opens for this lesson.
			lesson.setExtra(name + ".mp4");
			lecture.getOptions().add(lesson);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
				.putExtra("list", lecture).putExtra("pos", 1).putExtra("lecture_name", "字母发音");
		VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
		BitterVideoView video = activity.findViewById(R.id.videoview);
		ShadowVideoView player = shadowOf(video);
		// pos 1 selects the second lesson.
		assertEquals("辅音字母.mp4", player.getVideoPath());
		assertTrue(video.isPlaying());

		player.setDuration(125000);
		// The duration is shown only after preparing: 125000 ms is 2 minutes 5 seconds, shown as
		// "00:02:05".
		player.getOnPreparedListener().onPrepared(null);
		assertEquals("00:02:05", ((TextView) activity.findViewById(R.id.total_time)).getText().toString());

		activity.findViewById(R.id.toggle_button).performClick();
		assertFalse(video.isPlaying());
		activity.findViewById(R.id.toggle_button).performClick();
		assertTrue(video.isPlaying());

		SeekBar bar = activity.findViewById(R.id.progress_bar);
		// fromUser is true, so the change seeks; 65000 ms shows as "00:01:05".
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 65000, true);
		// The seek and the label update run on the main looper, so it is advanced 100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(65000, video.getCurrentPosition());
		assertEquals(65000, bar.getProgress());
		assertEquals("00:01:05", ((TextView) activity.findViewById(R.id.current_position)).getText().toString());

		ListView lessons = activity.findViewById(R.id.lecture_list);
		// Position 0 is the first lesson, so its path replaces the current one.
		lessons.performItemClick(null, 0, 0);
		assertEquals("元音字母.mp4", player.getVideoPath());
	}
}
