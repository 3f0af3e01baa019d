package observer;

import androidx.activity.result.c_2;
import androidx.lifecycle.Observer;

import com.minolix.hp.player.PlayerService;
import com.minolix.hp.ui.activity.torvimex.TorviMexChatActivity;
import com.minolix.hp.ui.activity.torvimex.TorviMexHomeActivity;
import com.minolix.hp.ui.activity.dream.DreamDetailActivity;
import com.minolix.hp.ui.activity.heartrate.HeartRateHistoryActivity;
import com.minolix.hp.ui.activity.news.NewsDetailsActivity;
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity;
import com.minolix.hp.ui.activity.sleep.SleepFaqDetailActivity;
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity;
import com.minolix.hp.ui.activity.sleep.SleepMusicPlayerActivity;
import com.minolix.hp.ui.activity.subscribe.SubscribeActivity;
import com.minolix.hp.ui.fragment.home.MoreFragment;

import kotlin.jvm.functions.Function1;

public final class NavigationObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                Function1 function = this.callback;
                int zero = PlayerService.ZERO;
                c_2.j("", "", function, value);
                return;
            }
            case 1: {
                Function1 function = this.callback;
                TorviMexChatActivity.Companion companion = TorviMexChatActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 2: {
                Function1 function = this.callback;
                TorviMexChatActivity.Companion companion = TorviMexChatActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 3: {
                Function1 function = this.callback;
                TorviMexHomeActivity.Companion companion = TorviMexHomeActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 4: {
                Function1 function = this.callback;
                DreamDetailActivity.Companion companion = DreamDetailActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 5: {
                Function1 function = this.callback;
                HeartRateHistoryActivity.Companion companion = HeartRateHistoryActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 6: {
                Function1 function = this.callback;
                NewsDetailsActivity.NewsDetailsNavigation newsDetailsNavigation = NewsDetailsActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 7: {
                Function1 function = this.callback;
                ScienceBaseDetailActivity.Companion companion = ScienceBaseDetailActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 8: {
                Function1 function = this.callback;
                SleepFaqDetailActivity.SleepFaqNavigation sleepFaqNavigation = SleepFaqDetailActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 9: {
                Function1 function = this.callback;
                SleepHomeActivity.SleepHomeNavigation sleepHomeNavigation = SleepHomeActivity.launcher;
                c_2.j("", "", function, value);
                return;
            }
            case 10: {
                Function1 function = this.callback;
                SleepMusicPlayerActivity.Launcher launcher = SleepMusicPlayerActivity.Launcher_INSTANCE;
                c_2.j("", "", function, value);
                return;
            }
            case 11: {
                Function1 function = this.callback;
                SubscribeActivity.Companion companion = SubscribeActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            default: {
                Function1 function = this.callback;
                int defaultValue = MoreFragment.DEFAULT_VALUE;
                c_2.j("", "", function, value);
                return;
            }
        }
    }

    public NavigationObserver(Function1 function, int kind) {
        this.kind = kind;
        this.callback = function;
    }
}
