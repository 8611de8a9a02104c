// Stand-in for the maker's celib library, which can't be had: the checked base exception whose
// message comes from a resource bundle key or from detail strings.
package com.dranetor.celib.exception;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public abstract class AbstractException extends Exception
{
    private final String bundle;
    private final String key;
    private final String[] args;

    /** The message is the bundle's text for the key, with the args filled in. */
    public AbstractException(String bundle, String key, String[] args, Exception inner)
    {
        super(inner);
        this.bundle = bundle;
        this.key = key;
        this.args = args;
    }

    /** The message is built from the detail strings. */
    public AbstractException(String[] moreInfo, Exception inner)
    {
        this(null, null, moreInfo, inner);
    }

    public String getMessage()
    {
        return getMessage(Locale.getDefault());
    }

    public String getMessage(Locale locale)
    {
        String[] values = args == null ? new String[0] : args;
        if (bundle == null)
        {
            return String.join(", ", values);
        }
        try
        {
            String text = ResourceBundle.getBundle(bundle.replace('/', '.'), locale).getString(key);
            return new MessageFormat(text, locale).format(values);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    public String getLocalizedMessage()
    {
        return getMessage();
    }
}
