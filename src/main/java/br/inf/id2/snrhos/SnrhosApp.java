package br.inf.id2.snrhos;

import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;
import br.inf.id2.snrhos.views.LoginView1;
import br.inf.id2.snrhos.views.TransparentSplashScreen;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class SnrhosApp extends SingleFrameApplication
{

	/**
	 * At startup create and show the main frame of the application.
	 */
	@Override
	protected void startup()
	{

		// The login view is the first window shown.
		show(new LoginView1());
	}

	/**
	 * No additional window configuration is done.
	 */
	@Override
	protected void configureWindow(Window root)
	{}

	/**
	 * A convenient static getter for the application instance.
	 * 
	 * @return the instance of SnrhosApp
	 */
	public static SnrhosApp getApplication()
	{
		return Application.getInstance(SnrhosApp.class);
	}

	/**
	 * Main method launching the application.
	 */
	public static void main(String[] args)
	{
		// These steps run before launch, so the splash and the effects of Util.obterMeioHospedagem
		// are in place before startup() shows the first view.
		TransparentSplashScreen tss = new TransparentSplashScreen();

		Util.obterMeioHospedagem();
		Constantes.splashView = tss;
		launch(SnrhosApp.class, args);
	}
}
