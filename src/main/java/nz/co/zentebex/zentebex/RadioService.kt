package nz.co.zentebex.zentebex

/**
 * The app's services under the name that App, the stores and the player use: the same interface
 * as AppComponent.
 */
interface RadioService : AppComponent
