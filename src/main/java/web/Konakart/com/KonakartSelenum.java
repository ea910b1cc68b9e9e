/*
 * Runs a headless Chrome session on a remote Selenium Grid node, opens a store page, and prints
 * the current URL, the page title and whether each of several category names appears after the
 * "Games" link is clicked. The node and store addresses come from the nodeURL and storeURL system
 * properties, with fixed defaults. The driver is quit in a finally block.
 */
package web.Konakart.com;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.Platform;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

public class KonakartSelenum {
	public static void main(String[] args)throws InterruptedException,IOException,MalformedURLException {
        DesiredCapabilities capability = DesiredCapabilities.chrome();
        capability.setBrowserName("chrome");
        capability.setPlatform(Platform.LINUX);
        org.openqa.selenium.chrome.ChromeOptions options = new org.openqa.selenium.chrome.ChromeOptions();
        options.merge(capability);
        options. setHeadless(true);
        String nodeURL = System.getProperty("nodeURL", "http://203.0.113.10:31617/wd/hub");
        WebDriver driver = new RemoteWebDriver(new URL(nodeURL),options);
        try {
        // The 70-second implicit wait applies to every findElement below, so a missing link stalls
        // up to 70 seconds before NoSuchElementException ends the run.
        driver.manage().timeouts().implicitlyWait(70, TimeUnit.SECONDS);
        driver.get(System.getProperty("storeURL", "http://203.0.113.10:30010/konakart/"));
        // Prints the current URL once when the page source contains the
        // case-sensitive text "WELCOME".
        if (driver.getPageSource().contains("WELCOME")) {
            System.out.println(driver.getCurrentUrl());
        }
        
        // The returned element is discarded; this lookup only matters by throwing when no link has
        // the exact text "Skart".
        driver.findElement(By.linkText("Skart"));
        System.out.println(driver.getTitle());
        
        
        
        driver.findElement(By.linkText("Games")).click();
        // Each check searches the whole page source after the click, so a name found anywhere on
        // the page, menus included, prints true.
        boolean result= driver.getPageSource().contains("Computer Peripherals");
        System.out.println(result + " Computer Peripherals Link Found");
        result= driver.getPageSource().contains("Games");
        System.out.println(result + " Games Link Found");
        result= driver.getPageSource().contains("DVD Movies");
        System.out.println(result + " DVD Movies Link Found");
        result= driver.getPageSource().contains("Home & Garden");
        System.out.println(result + " Home & Garden Link not Found");
        result= driver.getPageSource().contains("Electronics");
        System.out.println(result + " Electronics Link Found");
        result= driver.getPageSource().contains("Software");
        System.out.println(result + " Software Link Found");
        result= driver.getPageSource().contains("Gifts");
        System.out.println(result + " Gifts Link Found");
        
        driver.close();
        } finally {
        // Then ends the session, also when a lookup throws, so the Grid frees it.
        driver.quit();
        }
         }
}
