package cn.pritavio.loansupermarket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.pritavio.loansupermarket.utils.AppSpUtils;

import static org.junit.Assert.assertTrue;

/** The start: from the launcher to the loan market's home, or to the decoy module under review. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Under review (/mode/jury answers 1) the start opens the decoy module; a later start that gets no
     * answer keeps the mode of the last one.
     */
    @Test
    public void juryModeOpensTheDecoyAndAStartWithoutAnswerKeepsIt() {
        AppTestSupport.server().setJuryMode(1);
        AppTestSupport.launchLauncher();
        AppTestSupport.awaitActivity(AppTestSupport.DECOY_HOME);
        assertTrue(AppSpUtils.getInstance().isTrialMode());

        AppTestSupport.stopServer();
        AppTestSupport.launchLauncher();
        AppTestSupport.awaitActivity(AppTestSupport.DECOY_HOME);
        assertTrue(AppSpUtils.getInstance().isTrialMode());
    }
}
