package observer;

import androidx.activity.result.c_2;
import androidx.lifecycle.Observer;

import com.minolix.hp.player.PlayerService;
import com.minolix.hp.ui.activity.torvimex.TorviMexChatActivity;
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseHistoryActivity;
import com.minolix.hp.ui.activity.pressure.PressureHistoryActivity;
import com.minolix.hp.ui.activity.sleep.SleepFaqDetailActivity;
import com.minolix.hp.ui.activity.subscribe.SubscribeActivity;
import com.minolix.hp.ui.fragment.home.MoreFragment;
import com.minolix.hp.ui.fragment.home.item.ItemHeartRateChartFragment;
import com.minolix.hp.ui.fragment.news.NewsFragment;
import com.minolix.hp.ui.fragment.news.ScienceFragment;

import kotlin.jvm.functions.Function1;

public final class DetailObserver implements Observer {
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
                BloodGlucoseHistoryActivity.Companion companion = BloodGlucoseHistoryActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 4: {
                Function1 function = this.callback;
                PressureHistoryActivity.Companion companion = PressureHistoryActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 5: {
                Function1 function = this.callback;
                SleepFaqDetailActivity.SleepFaqNavigation sleepFaqNavigation = SleepFaqDetailActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 6: {
                Function1 function = this.callback;
                SubscribeActivity.Companion companion = SubscribeActivity.Companion;
                c_2.j("", "", function, value);
                return;
            }
            case 7: {
                Function1 function = this.callback;
                int defaultValue = MoreFragment.DEFAULT_VALUE;
                c_2.j("", "", function, value);
                return;
            }
            case 8: {
                Function1 function = this.callback;
                int defaultIndex = ItemHeartRateChartFragment.defaultIndex;
                c_2.j("", "", function, value);
                return;
            }
            case 9: {
                Function1 function = this.callback;
                int initialPosition = NewsFragment.INITIAL_POSITION;
                c_2.j("", "", function, value);
                return;
            }
            default: {
                Function1 function = this.callback;
                int initialPosition = ScienceFragment.INITIAL_POSITION;
                c_2.j("", "", function, value);
                return;
            }
        }
    }

    public DetailObserver(Function1 function, int kind) {
        this.kind = kind;
        this.callback = function;
    }
}
