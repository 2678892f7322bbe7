package com.solvatro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.film.source.CanWatch;
import com.solvatro.domain.param.VideoV3Params;
import com.solvatro.domain.interactor.auth.DeleteAccountUseCase;
import com.solvatro.domain.interactor.auth.GetDeletableStatusUseCase;
import com.solvatro.domain.interactor.auth.UserLogoutUseCase;
import com.solvatro.domain.interactor.pin.ResetPinUseCase;
import com.solvatro.domain.interactor.pin.SendResetPinUseCase;
import com.solvatro.domain.interactor.pin.UpdatePinUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.features.auth.DeleteAccountContract;
import com.solvatro.features.auth.DeleteAccountPresenter;
import com.solvatro.features.auth.DeleteAccountPresenter_Factory;
import com.solvatro.features.pin.create_and_update.UpdatePinContract;
import com.solvatro.features.pin.create_and_update.UpdatePinPresenter;
import com.solvatro.features.pin.create_and_update.UpdatePinPresenter_Factory;
import com.solvatro.features.pin.forgot.ForgotPinContract;
import com.solvatro.features.pin.forgot.ForgotPinPresenter;
import com.solvatro.features.pin.forgot.ForgotPinPresenter_Factory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The PIN and delete-account presenters against the backend stand-in, and the video gate's use
 * case after a PIN is set. Seed users: mira has
 * PIN 1234; dara has no PIN and owns published films; leo owns none. x9m3q is rated 18+.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinAndDeleteAccountTest {
    /**
     * Rated 18+, so the gate asks for a PIN before it lets anyone watch.
     */
    private static final String ADULT_FILM = "x9m3q";
    private final SettingsSupport s = new SettingsSupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void aNewPinIsThenAskedByTheVideoGate() throws Exception {
        s.signIn("dara@example.com");
        // Dara has no PIN, so the gate asks for one to be set rather than entered.
        assertEquals("need_set_pin", canWatch(null));

        UpdatePinPresenter presenter = updatePinPresenter();
        // Loads the user into the view through setUserInformation, whose argument is read next.
        presenter.setupListeners();
        UserInformation dara = (UserInformation) s.args("setUserInformation")[0];
        assertFalse(dara.isHas_pin_set());

        // No current PIN is given, as dara has none.
        presenter.updatePin(null, "4321");
        // The message lists every call the view got, should the success call be missing.
        assertTrue(s.calls.toString(), s.calls.contains("setSuccessUpdatePin"));
        assertEquals("need_pin", canWatch(null));
        // Once a PIN is set, leaving it out and giving a wrong one get different answers.
        assertEquals("incorrect_pin", canWatch("1111"));
        assertEquals("can_watch", canWatch("4321"));
    }

    @Test
    public void aWrongCurrentPinIsRefused() throws Exception {
        s.signIn("mira@example.com");
        UpdatePinPresenter presenter = updatePinPresenter();
        presenter.setupListeners();

        presenter.updatePin("0000", "5678");
        assertFalse(s.calls.contains("setSuccessUpdatePin"));
        assertEquals("The current PIN is incorrect", s.args("displayErrorMessage")[0]);
        // Mira's old PIN still works, so the refused change left nothing changed.
        assertEquals("can_watch", canWatch("1234"));
    }

    @Test
    public void aForgottenPinIsResetOnlyWithTheMailedCode() throws Exception {
        s.signIn("mira@example.com");
        // Asks the server to mail a reset code, which standIn keeps for the test to read below.
        updatePinPresenter().sendResetPin();
        ForgotPinPresenter forgot = ForgotPinPresenter_Factory.newInstance(
                s.recordingView(ForgotPinContract.View.class), new ResetPinUseCase(s.executor, s.post, s.pins));

        // A code that was not mailed must not reset the PIN.
        forgot.resetPin("000000", "2468");
        assertFalse(s.calls.contains("setSuccessResetPin"));
        forgot.resetPin(s.standIn.pinResetCode("mira@example.com"), "2468");
        assertTrue(s.calls.toString(), s.calls.contains("setSuccessResetPin"));
        assertEquals("can_watch", canWatch("2468"));
    }

    @Test
    public void anAccountThatCannotBeDeletedIsNotDeleted() throws Exception {
        s.signIn("dara@example.com");
        DeleteAccountPresenter presenter = deleteAccountPresenter();
        presenter.setupListeners();
        presenter.getDeletableStatus();
        // Dara owns published films, so the account is not deletable.
        assertEquals(false, s.args("setDeletableStatus")[0]);

        // Cleared so that only calls made by deleteAccount count below.
        s.reset();
        presenter.deleteAccount(null);
        assertFalse(s.calls.contains("accountDeleted"));
        // The profile still answers 200, so the account is still there.
        assertEquals(200, s.http("GET", "v3/me/profile", null).get("http_status").getAsInt());
    }

    @Test
    public void aDeletableAccountIsDeletedAndSignedOut() throws Exception {
        s.signIn("leo@example.com");
        DeleteAccountPresenter presenter = deleteAccountPresenter();
        presenter.setupListeners();
        presenter.getDeletableStatus();
        assertEquals(true, s.args("setDeletableStatus")[0]);

        // Kept before the delete, which removes it, and put back afterwards to show the server now
        // refuses it with 401.
        String token = s.preferences.getString("solvatro_access_token", null);
        presenter.deleteAccount(null);
        assertTrue(s.calls.toString(), s.calls.contains("accountDeleted"));
        assertNull(s.preferences.getString("solvatro_access_token", null));
        s.preferences.setString("solvatro_access_token", token);
        assertEquals(401, s.http("GET", "v3/me/profile", null).get("http_status").getAsInt());
    }

    private UpdatePinPresenter updatePinPresenter() {
        return UpdatePinPresenter_Factory.newInstance(s.recordingView(UpdatePinContract.View.class),
                new GetUserInformationUseCase(s.executor, s.post, s.users), new UpdatePinUseCase(s.executor, s.post, s.pins),
                new SendResetPinUseCase(s.executor, s.post, s.pins));
    }

    private DeleteAccountPresenter deleteAccountPresenter() {
        return DeleteAccountPresenter_Factory.newInstance(s.recordingView(DeleteAccountContract.View.class),
                new GetDeletableStatusUseCase(s.executor, s.post, s.auth), new DeleteAccountUseCase(s.executor, s.post, s.auth),
                new UserLogoutUseCase(s.executor, s.post, s.auth));
    }

    private String canWatch(String pin) {
        final String[] status = new String[1];
        VideoV3Params.VideoV3ParamsBuilder params = new VideoV3Params.VideoV3ParamsBuilder(ADULT_FILM, true);
        if (pin != null) {
            params.setPin(pin);
        }
        // The executor and the post thread run on this thread, so execute returns with the status
        // set; it stays null if onNext never came.
        s.canWatch().execute(new DefaultObserver<CanWatch>() {
            @Override
            public void onNext(CanWatch canWatch) {
                status[0] = canWatch.getStatus();
            }
        }, params.build());
        return status[0];
    }
}
