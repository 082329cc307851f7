package unnamed;

/**
 * The welcome screen as WelcomePresenter holds it.
 */
public interface WelcomeView
{
}
